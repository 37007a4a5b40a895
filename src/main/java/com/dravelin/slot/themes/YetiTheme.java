/*
 * Supplies a theme's fixed configuration through SlotTheme overrides: feature switches, an
 * animation mode, and Android R ids for drawables and raw audio. No method holds or changes state,
 * so the order of calls doesn't matter. Twelve animated symbol drawables sit beside twelve static
 * icons in matching order. It enables wide reels, cascades, sticky wilds and respins, and hides
 * bet levels while leaving bet adjustment on.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class YetiTheme extends SlotTheme
{
	
	/**
	 * Each entry's name matches the yetiIcons entry at the same index with an _anim suffix, so
	 * reordering or resizing one array without the other breaks that match.
	 */
	private static final int[] yetiAnimIds = {
		R.drawable.yyr_yeti_anim,
		R.drawable.yyr_man_anim,
		R.drawable.yyr_fox_anim,
		R.drawable.yyr_deer_anim, 
		R.drawable.yyr_igloo_anim,
		R.drawable.yyr_cart_anim,
		R.drawable.yyr_gloves_anim,
		R.drawable.yyr_a_anim,
		R.drawable.yyr_k_anim,
		R.drawable.yyr_q_anim,
		R.drawable.yyr_j_anim,
		R.drawable.yyr_10_anim
	};

	/**
	 * Static icons for getIconIds, twelve entries in the same order as yetiAnimIds.
	 */
	private static int[] yetiIcons = {
								R.drawable.yyr_yeti, 
								R.drawable.yyr_man, 
								R.drawable.yyr_fox, 
								R.drawable.yyr_deer, 
								R.drawable.yyr_igloo, 
								R.drawable.yyr_cart, 
								R.drawable.yyr_gloves, 
								R.drawable.yyr_a,
								R.drawable.yyr_k,
								R.drawable.yyr_q,
								R.drawable.yyr_j,
								R.drawable.yyr_10};
	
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
		return true;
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
		return true;
	}

	/**
	 * The only theme that hides bet levels; bet adjustment and max bet stay on.
	 */
	@Override
	public boolean isBetLevelsVisible()
	{
		return false;
	}

	@Override
	public boolean isBetAdjustable()
	{
		return true;
	}

	@Override
	public boolean isMaxBetEnabled()
	{
		return true;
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
	
	/**
	 * Returns 0, where every other theme returns 1.
	 */
	@Override
	public byte getAnimationMode()
	{
		return 0;
	}
	
	@Override
	public int getCell11Image() {
		return R.drawable.yyr_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.yyr_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.yyr_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.yyr_21;
	}

	@Override
	public int getCell23Image() {
		return R.drawable.yyr_23;
	}

	@Override
	public int getCell31Image() {
		return R.drawable.yyr_31;
	}

	@Override
	public int getCell32Image() {
		return R.drawable.yyr_32;
	}

	@Override
	public int getCell33Image() {
		return R.drawable.yyr_33;
	}
	
	@Override
	public int[] getSymbolIds()
	{
		return yetiAnimIds;
	}
	
	@Override
	public int getBackgroundImage()
	{
		return R.drawable.yyr_bkg;
	}
	
	/**
	 * Uses its own yyr_bkg_music track, while getIntroMusic below still returns the egypt_main_bkg
	 * id that every theme returns.
	 */
	@Override
	public int getBackgroundMusic() {
		return R.raw.yyr_bkg_music;
	}
	
	/**
	 * Bottom and top bars reuse the e_bottom and e_top drawables also used by EgyptTheme2,
	 * JungleTheme2 and SunTheme.
	 */
	@Override
	public int getBottomBarImage()	//Panel
	{
		return R.drawable.e_bottom;
	}
	@Override
	public int getMinusButtonImage()
	
	{
		return R.drawable.yyr_minus;
	}
	
	@Override
	public int getPlusButtonImage()
	{
		return R.drawable.yyr_plus;
	}
	
	@Override
	public int getBlankButtonImage()
	{
		return R.drawable.yyr_blnk;
	}	
	@Override
	public int getIntroMusic()
	{
		return R.raw.egypt_main_bkg;
	}
	
	@Override
	public int getFrameImage()
	{
		return R.drawable.yyr_frame;
	}
	
	@Override
	public int getInfoButtonImage()
	{
		return R.drawable.e_button_info;
	}
	
	@Override
	public int[] getIconIds()
	{
		return yetiIcons;
	}
	
	@Override
	public int getLinesButtonImage()
	{
		return R.drawable.yyr_lines;
	}
	
	@Override
	public int getMaxBetButtonImage()
	{
		return R.drawable.yyr_mx;
	}
	
	/**
	 * Returns null, so callers must check for null before use.
	 */
	@Override
	public int[] getExtraIds()
	{
		return null;
	}
	
	@Override
	public int getSpinButtonImage()
	{
		return R.drawable.yyr_spin;
	}
	
	@Override
	public int getSpinSound()
	{
			return R.raw.yyr_spin;
	}
	
	@Override
	public int getTopBarImage()
	{
		return R.drawable.e_top;
	}
	
	/**
	 * Returns a new four-element array on each call, so callers can alter the copy without
	 * touching what the next call returns.
	 */
	@Override
	public int[] getReelLengths()
	{
		return new int[] { 24, 25, 20, 20  };
	}
	
}
