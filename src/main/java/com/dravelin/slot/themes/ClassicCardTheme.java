/*
 * Supplies one fixed slot theme as overrides of SlotTheme: boolean feature switches, an animation
 * mode byte, and Android drawable and raw resource ids for the cells, buttons, bars, background,
 * music and symbols. Every method returns a constant or a static array, so there is no instance
 * state and the results do not depend on call order. The static arrays are shared by all instances
 * and returned without copying, while getReelLengths builds a new array on each call.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class ClassicCardTheme extends SlotTheme {

	/**
	 * Two zero entries returned by getSymbolIds; final fixes only the reference, so a write
	 * through the returned array changes what every instance returns.
	 */
	private static final int placeholderIds[] = { 0, 0 };

	/**
	 * Of the 25 feature switches below, only isWideReels, isMultiplierEnabled, isExpandingWild,
	 * isCascadeEnabled, isBetAdjustable, isJackpotEnabled and isMysteryEnabled answer false.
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
		return true;
	}

	@Override
	public boolean isSoundEnabled() {
		return true;
	}

	@Override
	public boolean isLinesSelectable() {
		return true;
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
		return false;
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
		return false;
	}

	@Override
	public boolean isBetLevelsVisible() {
		return true;
	}

	@Override
	public boolean isBetAdjustable() {
		return false;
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
		return true;
	}

	@Override
	public boolean isMysteryEnabled() {
		return false;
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
	 * The eight cell getters cover rows and columns 1 to 3 except cell 22, and each returns an hs
	 * drawable id.
	 */
	@Override
	public int getCell11Image() {
		return R.drawable.hs11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.hs12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.hs13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.hs21;
	}

	@Override
	public int getCell23Image() {
		return R.drawable.hs23;
	}

	@Override
	public int getCell31Image() {
		return R.drawable.hs31;
	}

	@Override
	public int getCell32Image() {
		return R.drawable.hs32;
	}

	@Override
	public int getCell33Image() {
		return R.drawable.hs33;
	}

	/**
	 * The two-entry placeholder comes back here while getIconIds returns twelve ids, so an index
	 * above 1 is valid only in the icon array.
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
		return R.drawable.hs_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.jungle_bkg40;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.e_bottom;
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
		return R.drawable.btn_rock;
	}

	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.gl_frme;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.lucy_info;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.gl_linebutt;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.lucy_max;
	}

	/**
	 * Returns null, not an empty array, so iterating the result without a null check throws
	 * NullPointerException.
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
		return R.raw.yyr_spin;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.e_top;
	}

	/**
	 * Allocates a fresh four-entry array on each call, so a caller may change it without touching
	 * later results; the entries sum to 147 (35 + 41 + 41 + 30).
	 */
	@Override
	public int[] getReelLengths() {
		return new int[] { 35, 41, 41, 30 };
	}

	/**
	 * Declared after the methods that read it, which works because static fields are set when the
	 * class initializes, before any instance method can run; it is not final, so reassigning it
	 * would change getIconIds for every instance.
	 */
	private static int[] symbolIds = { R.drawable.hs_wild, R.drawable.hs_bonus,
			R.drawable.hs_scatter, R.drawable.hs_1, R.drawable.hs_2,
			R.drawable.hs_3, R.drawable.hs_4, R.drawable.hs_5, R.drawable.hs_6,
			R.drawable.hs_7, R.drawable.hs_8, R.drawable.hs_9 };

}
