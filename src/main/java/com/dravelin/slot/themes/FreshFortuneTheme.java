/*
 * Defines a theme as constant answers to SlotTheme using ff_ and ff drawables, with some blue_
 * buttons it shares with AliceTheme2. Six of the eight cell image getters return 0 instead of a
 * resource id. getSymbolIds and getIconIds return two twelve-entry tables that pair up by index,
 * and getExtraIds returns null. Calls have no side effects, so their order doesn't matter.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class FreshFortuneTheme extends SlotTheme{

	@Override
	public boolean isBonusEnabled() {
		// Bonus, FreeSpins, Gamble, AutoSpin, Turbo, LinesSelectable, WideReels, ExpandingWild,
		// Jackpot and Respin are false; every other flag here is true, including Scatter.
		return false;
	}

	@Override
	public boolean isScatterEnabled() {
		return true;

	}

	@Override
	public boolean isFreeSpinsEnabled() {
		return false;
	}

	@Override
	public boolean isGambleEnabled() {
		return false;
	}

	@Override
	public boolean isAutoSpinEnabled() {
		return false;
	}

	@Override
	public boolean isTurboEnabled() {
		return false;
	}

	@Override
	public boolean isSoundEnabled() {
		return true;
	}

	@Override
	public boolean isLinesSelectable() {
		return false;
	}

	@Override
	public boolean isWideReels() {
		return false;
	}

	@Override
	public int[] getReelLengths() {
        // Each call builds a new array of four lengths, {36, 36, 17, 11}.
        return new int[] {36, 36, 17, 11};

	}

	@Override
	public boolean isPaylineVisible() {
		return true;
	}

	@Override
	public boolean isWinAnimated() {
		return true;
	}

	@Override
	public boolean isDoubleUpEnabled() {
		return true;
	}

	@Override
	public boolean isMultiplierEnabled() {
		return true;
	}

	@Override
	public boolean isExpandingWild() {
		return false;
	}

	@Override
	public boolean isStickyWild() {
		return true;
	}

	@Override
	public boolean isCascadeEnabled() {
		return true;
	}

	@Override
	public boolean isBetLevelsVisible() {
		return true;
	}

	@Override
	public boolean isBetAdjustable() {
		return true;
	}

	@Override
	public boolean isMaxBetEnabled() {
		return true;
	}

	@Override
	public boolean isCoinsVisible() {
		return true;
	}

	@Override
	public boolean isJackpotEnabled() {
		return false;
	}

	@Override
	public boolean isHoldEnabled() {
		return true;
	}

	@Override
	public boolean isRespinEnabled() {
		return false;
	}

	@Override
	public boolean isMysteryEnabled() {
		return true;
	}

	@Override
	public boolean isBackgroundMusicEnabled() {
		return true;
	}

	

	@Override
	public int getCell11Image() {
		// Only getCell12Image and getCell32Image return drawables (ff_12 and ff_32). The rest
		// return 0, which is never a valid Android resource id, so callers must treat 0 as having
		// no image.
		return 0;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.ff_12;
	}

	@Override
	public int getCell13Image() {
		return 0;
	}

	@Override
	public int getCell21Image() {
		return 0;
	}
	@Override
	public int getCell23Image() {
		return 0;
	}
	@Override
	public int getCell31Image() {
		return 0;
	}
	@Override
	public int getCell32Image() {
		return R.drawable.ff_32;
	}
	@Override
	public int getCell33Image() {
		return 0;
	}
	/**
	 * Only the first five entries are animated (ff_anim_1 to ff_anim_5). Indexes 5 to 11 hold the
	 * same still drawables ff6 to ff12 that symbolIds holds at those indexes.
	 */
	private static final int [] animatedSymbolIds = new int [] {
		R.drawable.ff_anim_1, R.drawable.ff_anim_2, R.drawable.ff_anim_3, R.drawable.ff_anim_4,R.drawable.ff_anim_5,
		R.drawable.ff6, 
		R.drawable.ff7, R.drawable.ff8, R.drawable.ff9, R.drawable.ff10, R.drawable.ff11,R.drawable.ff12
	};
	@Override
	public int [] getSymbolIds()
	{
		return animatedSymbolIds;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.ff_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.freshfortune_main_bkg;
	}

	@Override
	public int getBottomBarImage() {
		// ff_bar is both the bottom bar and the top bar image.
		return R.drawable.ff_bar;
	}

	@Override
	public int getMinusButtonImage() {
		// The minus, plus, info and lines buttons use the blue_ drawables that AliceTheme2 also
		// uses.
		return R.drawable.blue_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.blue_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.ff_button_blank;
	}

	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.ff_frame;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.blue_i;
	}

	private static int [] symbolIds = new int []
		{	
		R.drawable.ff1,
		R.drawable.ff2,
		R.drawable.ff3,
		R.drawable.ff4,
		R.drawable.ff5,
		R.drawable.ff6,
		R.drawable.ff7,
		R.drawable.ff8,
		R.drawable.ff9,
		R.drawable.ff10,
		R.drawable.ff11,
		R.drawable.ff12};

	@Override
	public int[] getIconIds() {
		return symbolIds;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.blue_setting;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.blue_max_bet;
	}

	@Override
	public byte getAnimationMode() {
		
		// Animation mode 0.
		return 0;
	}

	@Override
	public int[] getExtraIds() {
		
		 // No extra ids; callers receive null.
		 return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.spin;
	}

	@Override
	public int getSpinSound() {
		// The spin sound reuses egypt_main_bkg, while the background track is
		// freshfortune_main_bkg.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.ff_bar;
	}
	
	
}
