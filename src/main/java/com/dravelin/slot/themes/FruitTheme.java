/*
 * Describes a fixed slot theme by overriding SlotTheme with constant answers: feature switches,
 * animation mode 0, and Android drawable and raw resource ids drawn mostly from the fw set. No
 * method reads or writes instance state, so the order of calls never matters. getSymbolIds and
 * getIconIds return shared static arrays without copying, and getReelLengths allocates a new array
 * each time.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class FruitTheme extends SlotTheme {

	/**
	 * Two zero entries handed out by getSymbolIds; only the reference is final, so a write through
	 * the returned array would be seen by all instances.
	 */
	private static final int placeholderIds[] = { 0, 0 };

	/**
	 * Among the 25 switches, only isWideReels, isMultiplierEnabled, isExpandingWild,
	 * isCoinsVisible, isJackpotEnabled and isMysteryEnabled return false; cascade and bet
	 * adjustment are on here.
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
		return false;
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
		return 0;
	}

	/**
	 * Eight cell getters, rows and columns 1 to 3 without cell 22, each returning an fw drawable
	 * id.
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
	 * Returns the two-entry placeholder while getIconIds returns eleven ids (indices 0 to 10), so
	 * the two arrays cannot be indexed in step beyond index 1.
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
		return R.drawable.fw_bkg;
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
		return R.drawable.jungle_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.jungle_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.jungle_blank_button;
	}

	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.fw_frame;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.blue_i;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.brown_setting;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.brown_max_bet;
	}

	/**
	 * Returns null rather than an empty array; callers must check before iterating or reading its
	 * length.
	 */
	@Override
	public int[] getExtraIds() {
		return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.yyr_spin;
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
	 * Built anew on every call, so callers may modify it; four entries summing to 73 (18 + 18 + 20
	 * + 17).
	 */
	@Override
	public int[] getReelLengths() {
		return new int[] { 18, 18, 20, 17 };
	}

	/**
	 * Eleven ids, one fewer than the other themes' icon arrays that have twelve, so code that
	 * assumes a fixed icon count must read the length; the field is not final and is shared by all
	 * instances.
	 */
	private static int[] symbolIds = { R.drawable.fw_wild, R.drawable.fw_bonus,
			R.drawable.fw_1, R.drawable.fw_2, R.drawable.fw_3,
			R.drawable.fw_4, R.drawable.fw_a, R.drawable.fw_k, R.drawable.fw_q,
			R.drawable.fw_j, R.drawable.fw_10 };
}
