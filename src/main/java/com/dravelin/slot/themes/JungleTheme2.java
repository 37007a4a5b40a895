/*
 * Supplies another theme's fixed configuration by overriding every SlotTheme method with boolean
 * feature switches and Android R resource ids for drawables and raw audio. Nothing is read or
 * changed between calls, so the slot code may query these in any order. Most features are on,
 * among them bonus, scatter, free spins, gamble, auto spin, sticky wild and respin. Wide reels,
 * multiplier, expanding wild, cascade, max bet, jackpot and mystery are off.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class JungleTheme2 extends SlotTheme

{
	/**
	 * Only two entries, against thirteen in jungleIcons, so callers can't pair getSymbolIds with
	 * getIconIds by index for this theme.
	 */
	private static final int[] placeholderIds = { 0, 0};

	/**
	 * Thirteen icon drawables returned by reference from getIconIds; callers see this order, with
	 * the wild drawable at index 0 and the scatter drawable at index 1.
	 */
	private static int[] jungleIcons = 
		{               R.drawable.sor_wild,   
		 							R.drawable.sor_scatter, 
		 							R.drawable.sor_1, 
		 							R.drawable.sor_2, 
		 							R.drawable.sor_3, 
		 							R.drawable.sor_4, 
		 							R.drawable.sor_5, 
		 							R.drawable.sor_6, 
		 							R.drawable.sor_a, 
		 							R.drawable.sor_k, 
		 							R.drawable.sor_q, 
		 						R.drawable.sor_j,
	 							R.drawable.sor_10};

	@Override
	public boolean isBonusEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isScatterEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isFreeSpinsEnabled()
	{
		return true;
	}

	@Override
	public boolean isGambleEnabled()
	{
		return true;
	}

	
	@Override
	public boolean isAutoSpinEnabled()
	{
		return true;
	}

	@Override
	public boolean isTurboEnabled()
	{
		return true;
	}

	@Override
	public boolean isSoundEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isLinesSelectable()
	{
		return true;
	}

	@Override
	public boolean isWideReels()
	{
		return false;
	}
	
	@Override
	public boolean isPaylineVisible()
	{
		return true;
	}
	
	@Override
	public boolean isWinAnimated()
	{
		return true;
	}
	
	@Override
	public boolean isDoubleUpEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isMultiplierEnabled()
	{
		return false;
	}

	@Override
	public boolean isExpandingWild()
	{
		return false;
	}
	@Override
	public boolean isStickyWild()
	{
		return true;
	}
	
	@Override
	public boolean isCascadeEnabled()
	{
		return false;
	}

	@Override
	public boolean isBetLevelsVisible()
	{
		return true;
	}

	@Override
	public boolean isBetAdjustable()
	{
		return true;
	}

	/**
	 * Max bet is off here, yet getMaxBetButtonImage still returns a drawable id, so that getter
	 * alone doesn't tell whether the button is in use.
	 */
	@Override
	public boolean isMaxBetEnabled()
	{
		return false;
	}

	@Override
	public boolean isCoinsVisible()
	{
		return true;
	}

	@Override
	public boolean isJackpotEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isHoldEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isRespinEnabled()
	{
		return true;
	}
	@Override
	public boolean isMysteryEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isBackgroundMusicEnabled()
	{
		return true;
	}
	
	@Override
	public byte getAnimationMode()
	{
		return 1;
	}
	
	@Override
	public int getCell11Image() {
		return R.drawable.sor_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.sor_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.sor_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.sor_21;
	}

	@Override
	public int getCell23Image() {
		return R.drawable.sor_23;
	}

	@Override
	public int getCell31Image() {
		return R.drawable.sor_31;
	}

	@Override
	public int getCell32Image() {
		return R.drawable.sor_32;
	}

	@Override
	public int getCell33Image() {
		return R.drawable.sor_33;
	}
	@Override
	public int[] getSymbolIds()
	{
		return placeholderIds;
	}

	@Override
	public int getBackgroundImage()
	{
		return R.drawable.sor_bkg;
	}
	
	@Override
	public int getBackgroundMusic()
	{
		return R.raw.jungle_bkg40;
	}
	
	/**
	 * Shares the e_bottom drawable here and the e_top drawable below with EgyptTheme2, SunTheme
	 * and YetiTheme.
	 */
	@Override
	public int getBottomBarImage()		//For panel
	{
		return R.drawable.e_bottom;
	}
	
	@Override
	public int getMinusButtonImage()
	{
		return R.drawable.btn_minus_4;
	}
	
	@Override
	public int getPlusButtonImage()
	{
		return R.drawable.btn_plus_4;
	}
	
	@Override
	public int getBlankButtonImage()		
	{
		return R.drawable.sor_blank;
	}	
	
	/**
	 * Intro music is the same egypt_main_bkg raw id that every other theme returns from
	 * getIntroMusic.
	 */
	@Override
	public int getIntroMusic()
	{
		return R.raw.egypt_main_bkg;
	}
	
	@Override
	public int getFrameImage()	
	{
		return R.drawable.fw_frame;
	}
	
	@Override
	public int getInfoButtonImage()		
	{
		return R.drawable.btn_info_4;
	}
	
	@Override
	public int[] getIconIds()	
	{
		return jungleIcons;
	}
	
	@Override
	public int getLinesButtonImage()
	{
		return R.drawable.btn_lines_4;
	}
	
	@Override
	public int getMaxBetButtonImage()	
	{
		return R.drawable.yyr_mx;
	}
	
	/**
	 * Returns null, so callers must check for null before using the array.
	 */
	@Override
	public int[] getExtraIds()			
	{
		return null;
	}
	
	@Override
	public int getSpinButtonImage()			
	{
		return R.drawable.egypt_spin;
	}
	
	/**
	 * Spin sound shares the yyr_spin raw id with YetiTheme.
	 */
	@Override
	public int getSpinSound()			
	{
		return R.raw.yyr_spin;
	}
	
	@Override
	public int getTopBarImage()			//Panel
	{
		return R.drawable.e_top;
	}
	
	/**
	 * Returns a fresh array on each call, so callers may modify it freely without changing what
	 * the next call returns.
	 */
	@Override
	public int[] getReelLengths()
	{
		return new int[] { 50, 38, 47, 41 };
	}
}
