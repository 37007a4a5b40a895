/*
 * Defines a pared-down theme as constant answers to SlotTheme: most feature flags are off, and
 * many image ids are borrowed from the e_ and egypt_ drawables that EgyptTheme also uses. Methods
 * have no side effects, so calls can come in any order. Icons are thirteen dragon_ drawables,
 * getSymbolIds returns two zeros, and getExtraIds returns null.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class DragonTheme extends SlotTheme{

	@Override
	public boolean isBonusEnabled() {
		// Only PaylineVisible, WinAnimated, CoinsVisible and Hold return true; every other feature
		// flag here returns false.
		return false;
	}

	@Override
	public byte getAnimationMode() {
		// Returns 1, the same as EgyptTheme; the other four themes return 0.
		return 1;
	}
	@Override
	public boolean isScatterEnabled() {
		return false;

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
		return false;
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
        // These are the same lengths as EgyptTheme and FreshFortuneTheme, {36, 36, 17, 11}, built
        // as a new array on each call.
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
		return false;
	}

	@Override
	public boolean isMultiplierEnabled() {
		return false;
	}

	@Override
	public boolean isExpandingWild() {
		return false;
	}

	@Override
	public boolean isStickyWild() {
		return false;
	}

	@Override
	public boolean isCascadeEnabled() {
		return false;
	}

	@Override
	public boolean isBetLevelsVisible() {
		return false;
	}

	@Override
	public boolean isBetAdjustable() {
		return false;
	}

	@Override
	public boolean isMaxBetEnabled() {
		return false;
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
		return false;
	}

	@Override
	public boolean isBackgroundMusicEnabled() {
		return false;
	}

	

	@Override
	public int getCell11Image() {
		// The eight cell drawables, e_11 through e_33, are the ones EgyptTheme returns, so
		// changing those images affects both themes.
		return R.drawable.e_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.e_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.e_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.e_21;
	}
	@Override
	public int getCell23Image() {
		return R.drawable.e_23;
	}
	@Override
	public int getCell31Image() {
		return R.drawable.e_31;
	}
	@Override
	public int getCell32Image() {
		return R.drawable.e_32;
	}
	@Override
	public int getCell33Image() {
		return R.drawable.e_33;
	}
	/**
	 * Zero is not a valid Android resource id, so these entries are placeholders that cannot be
	 * loaded. The static array is shared by every caller.
	 */
	private static final int[] emptyPair = {0,0};
	@Override
	public int [] getSymbolIds()
	{
		return emptyPair;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.dragon_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		// Supplies egypt_main_bkg even though isBackgroundMusicEnabled returns false.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.e_bottom;
	}

	@Override
	public int getMinusButtonImage() {
		return R.drawable.egypt_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.egypt_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.e_button_blank;
	}

	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.e_frme;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.e_button_info;
	}

	/**
	 * Thirteen icon ids, with dragon_wild at index 0 and dragon_10 at index 12; getIconIds returns
	 * this shared static array.
	 */
	private static int [] symbolIds = new int []
		{	
		R.drawable.dragon_wild,
		R.drawable.dragon_1,
		R.drawable.dragon_2,
		R.drawable.dragon_3,
		R.drawable.dragon_4,
		R.drawable.dragon_5,
		R.drawable.dragon_6,
		R.drawable.dragon_7,
		R.drawable.dragon_a,
		R.drawable.dragon_k,
		R.drawable.dragon_q,
		R.drawable.dragon_j,
		R.drawable.dragon_10
		};

	@Override
	public int[] getIconIds() {
		return symbolIds;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.egypt_lines;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.egypt_max;
	}

	

	@Override
	public int[] getExtraIds() {
		
		 // No extra ids; callers receive null.
		 return null;
	}

	@Override
	public int getSpinButtonImage() {
		// The spin button is the only button drawable specific to this theme; minus, plus, blank,
		// info, lines and max bet come from the egypt_ and e_ sets.
		return R.drawable.dragon_spin;
	}

	@Override
	public int getSpinSound() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.e_top;
	}
	
	
}
