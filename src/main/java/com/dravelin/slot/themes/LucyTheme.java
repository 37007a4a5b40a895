/*
 * Supplies a fixed slot theme through SlotTheme overrides: constant switches, animation mode 1,
 * and Android resource ids from a lucy set, with cell and frame images borrowed from the jungle
 * drawables. Every method returns a literal or a static array, so there is no instance state and
 * no call order to keep. Static arrays are returned shared, and getReelLengths allocates a new
 * array each time.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class LucyTheme extends SlotTheme {

	/**
	 * Two zeros returned by getSymbolIds; final covers only the reference, so element writes
	 * through the returned array affect every instance.
	 */
	private static final int placeholderIds[] = { 0, 0 };

	/**
	 * Of the 25 switches, only isTurboEnabled, isSoundEnabled, isLinesSelectable, isWideReels,
	 * isExpandingWild, isJackpotEnabled and isRespinEnabled return false.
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
		return 1;
	}

	/**
	 * Cells 11 to 23 reuse the jungle drawables that JungleTheme returns, and cells 31, 32 and 33
	 * return 0, which Android never uses as a resource id.
	 */
	@Override
	public int getCell11Image() {
		return R.drawable.jungle_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.jungle_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.jungle_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.jungle_21;
	}

	@Override
	public int getCell23Image() {
		return R.drawable.jungle_23;
	}

	@Override
	public int getCell31Image() {
		return 0;
	}

	@Override
	public int getCell32Image() {
		return 0;
	}

	@Override
	public int getCell33Image() {
		return 0;
	}

	/**
	 * The two-entry placeholder comes back here while getIconIds returns sixteen ids, so indices 2
	 * to 15 exist only in the icon array.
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
		return R.drawable.lucy_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.lucy_main_bkg;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.lucy_button_blank;
	}

	@Override
	public int getMinusButtonImage() {
		return R.drawable.lucy_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.lucy_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.btn_blnk_4;
	}

	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.jungle_blank_button;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.lucy_info;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.brown_setting;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.lucy_max;
	}

	/**
	 * Returns null, not an empty array, so callers must handle null before use.
	 */
	@Override
	public int[] getExtraIds() {
		return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.lucy_spin;
	}

	@Override
	public int getSpinSound() {
		return R.raw.egypt_main_bkg;
	}

	/**
	 * Returns the same drawable as getBottomBarImage.
	 */
	@Override
	public int getTopBarImage() {
		return R.drawable.lucy_button_blank;
	}

	/**
	 * Fresh array per call with the same four lengths as JungleTheme, summing to 100 (36 + 36 + 17
	 * + 11).
	 */
	@Override
	public int[] getReelLengths() {
		return new int[] { 36, 36, 17, 11 };
	}

	/**
	 * Sixteen ids, indices 0 to 15, more than the twelve of most other themes, so code that sizes
	 * icon storage must use the array length; shared by all instances and not final.
	 */
	private static int[] symbolIds = { R.drawable.lucy_0, R.drawable.lucy_1,
			R.drawable.lucy_2, R.drawable.lucy_3, R.drawable.lucy_4,
			R.drawable.lucy_5, R.drawable.lucy_6, R.drawable.lucy_7,
			R.drawable.lucy_8, R.drawable.lucy_9, R.drawable.lucy_10,
			R.drawable.lucy_11, R.drawable.lucy_12, R.drawable.lucy_13,
			R.drawable.lucy_14, R.drawable.lucy_15 };

}
