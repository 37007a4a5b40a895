/*
 * Defines a fixed slot theme by overriding SlotTheme with constant feature switches, animation
 * mode 0, and Android resource ids, where the cell images come from the same fw drawables
 * FruitTheme uses and the symbols come from a gl set. All answers are constants or static arrays,
 * so there is no state to set up and no required call order. The static arrays are returned
 * shared, not copied, and getReelLengths allocates a new array per call.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class GreekTheme extends SlotTheme {

	/**
	 * Two zeros returned by getSymbolIds; the reference is final but the elements are not, so
	 * writes through the returned array reach every instance.
	 */
	private static final int placeholderIds[] = { 0, 0 };

	/**
	 * This theme switches most features off: of the 25 flags, only isPaylineVisible,
	 * isWinAnimated, isDoubleUpEnabled, isStickyWild, isCascadeEnabled, isBetLevelsVisible,
	 * isBetAdjustable, isMaxBetEnabled, isCoinsVisible, isHoldEnabled and isRespinEnabled return
	 * true.
	 */
	@Override
	public boolean isBonusEnabled() {
		return false;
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
		return true;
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
	public byte getAnimationMode() {
		return 0;
	}

	/**
	 * The eight cell getters, covering rows and columns 1 to 3 except cell 22, return the fw
	 * drawables, not gl ones, so changing a cell image here does not affect FruitTheme as long as
	 * only these getters are edited.
	 */
	@Override
	public int getCell11Image() {
		return R.drawable.fw_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.fw_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.fw_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.fw_21;
	}

	@Override
	public int getCell23Image() {
		return R.drawable.fw_23;
	}

	@Override
	public int getCell31Image() {
		return R.drawable.fw_31;
	}

	@Override
	public int getCell32Image() {
		return R.drawable.fw_32;
	}

	@Override
	public int getCell33Image() {
		return R.drawable.fw_33;
	}

	/**
	 * The two-entry placeholder comes back here while getIconIds returns twelve ids, so only
	 * indices 0 and 1 exist in both.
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
		return R.drawable.gl_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.yyr_bkg_music;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.e_bottom;
	}

	@Override
	public int getMinusButtonImage() {
		return R.drawable.yyr_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.yyr_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.gl_blankbutt;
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
		return R.drawable.gl_infobut;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.gl_linebutt;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.gl_maxbet;
	}

	/**
	 * Returns null instead of an empty array, so callers must handle null.
	 */
	@Override
	public int[] getExtraIds() {
		return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.gl_spin;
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
	 * Fresh four-entry array per call, safe for the caller to alter; entries sum to 89 (24 + 25 +
	 * 20 + 20).
	 */
	@Override
	public int[] getReelLengths() {
		return new int[] { 24, 25, 20, 20 };
	}

	/**
	 * Twelve gl drawable ids, indices 0 to 11, set at class initialization and shared by all
	 * instances; not final, so reassignment would change getIconIds everywhere.
	 */
	private static int[] symbolIds = { R.drawable.gl_wild, R.drawable.gl_bonus,
			R.drawable.gl_medusa, R.drawable.gl_god, R.drawable.gl_magician,
			R.drawable.gl_temple, R.drawable.gl_king, R.drawable.gl_girl,
			R.drawable.gl_boy, R.drawable.gl_sunboy,
			R.drawable.gl_girlstanding, R.drawable.gl_trojanhorse };
}
