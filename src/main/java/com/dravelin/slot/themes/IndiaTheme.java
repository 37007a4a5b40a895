/*
 * Provides a fixed slot theme as SlotTheme overrides: constant feature switches, animation mode 0,
 * and Android drawable and raw resource ids mostly from an india set. Each method returns a
 * literal or a static array, so no instance state exists and no call order is needed. Static
 * arrays are shared and returned uncopied; getReelLengths builds a new array on each call.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class IndiaTheme extends SlotTheme {

	/**
	 * Two zero entries returned by getSymbolIds; only the reference is final, so edits through the
	 * returned array are visible to all instances.
	 */
	private static final int placeholderIds[] = { 0, 0 };

	/**
	 * Of the 25 switches, only isTurboEnabled, isLinesSelectable, isWideReels, isExpandingWild,
	 * isJackpotEnabled and isRespinEnabled return false; multiplier and mystery are on here.
	 */
	@Override
	public boolean isBonusEnabled() {
		return true;
	}

	@Override
	public boolean isScatterEnabled() {
		return true;
	}

	@Override
	public boolean isFreeSpinsEnabled() {
		return true;
	}

	@Override
	public boolean isGambleEnabled() {
		return true;
	}

	@Override
	public boolean isAutoSpinEnabled() {
		return true;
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
	public byte getAnimationMode() {
		return 0;
	}

	@Override
	public int getCell11Image() {
		return R.drawable.india_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.india_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.india_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.india_21;
	}

	@Override
	public int getCell23Image() {
		return R.drawable.india_23;
	}

	/**
	 * Returns 0 in place of a drawable id, as does getCell33Image; Android never assigns 0 to a
	 * resource, so cells 31 and 33 carry no image while the other six cell getters return india
	 * drawables.
	 */
	@Override
	public int getCell31Image() {
		return 0;
	}

	@Override
	public int getCell32Image() {
		return R.drawable.india_32;
	}

	@Override
	public int getCell33Image() {
		return 0;
	}

	/**
	 * The two-entry placeholder comes back here while getIconIds returns twelve ids, so an index
	 * above 1 is valid only for icons.
	 */
	@Override
	public int[] getSymbolIds() {
		return placeholderIds;
	}

	@Override
	public int[] getIconIds() {
		return symbolIds;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.india_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.india_main_bkg;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.india_bottom_bar;
	}

	@Override
	public int getMinusButtonImage() {
		return R.drawable.blue_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.blue_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.india_blank_button;
	}

	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.india_frame;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.blue_i;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.blue_setting;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.blue_max_bet;
	}

	/**
	 * Returns null, not an empty array, so any caller has to test for null first.
	 */
	@Override
	public int[] getExtraIds() {
		return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.spin;
	}

	/**
	 * Returns the same raw resource as getIntroMusic.
	 */
	@Override
	public int getSpinSound() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.india_bar_top;
	}

	/**
	 * Allocated per call, so callers may change it; the four entries sum to 122 (42 + 44 + 18 +
	 * 18), with the first two far longer than the last two.
	 */
	@Override
	public int[] getReelLengths() {
		return new int[] { 42, 44, 18, 18 };
	}

	/**
	 * Twelve ids, indices 0 to 11, initialized once with the class and shared by all instances;
	 * the field is not final.
	 */
	private static int[] symbolIds = { R.drawable.india0, R.drawable.india1,
			R.drawable.india2, R.drawable.india3, R.drawable.india4,
			R.drawable.india5, R.drawable.india6, R.drawable.india7,
			R.drawable.india8, R.drawable.india9, R.drawable.india10,
			R.drawable.india11 };

}
