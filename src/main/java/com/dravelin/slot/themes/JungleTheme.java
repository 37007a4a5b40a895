/*
 * Defines a fixed slot theme as SlotTheme overrides with constant switches, animation mode 1 and
 * Android resource ids from jungle and jung sets. Unlike the themes that return two zeros,
 * getSymbolIds here returns a real twelve-entry array of jungle drawables alongside the twelve
 * icon ids from getIconIds. All values are constants or static arrays shared by every instance, so
 * no setup or call order is needed; only getReelLengths allocates a new array per call.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class JungleTheme extends SlotTheme {

	/**
	 * Of the 25 switches, only isTurboEnabled, isSoundEnabled, isLinesSelectable, isExpandingWild,
	 * isJackpotEnabled and isRespinEnabled return false, and isWideReels returns true, unlike
	 * every other theme here.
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
		return true;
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
	 * Cells 11, 12, 13, 21 and 23 return jungle drawables, while cells 31, 32 and 33 return 0, an
	 * id Android never assigns, so the bottom row has no image.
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
	 * Returns animatedSymbolIds, which has twelve entries like symbolIds from getIconIds, so any
	 * index valid in one array is valid in the other.
	 */
	@Override
	public int[] getSymbolIds() {
		return animatedSymbolIds;
	}

	@Override
	public int[] getIconIds() {
		return symbolIds;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.junglebooks_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.jungle_main_bkg;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.jungle_bottom_br;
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
		return R.drawable.jungle_frame;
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
	 * Returns null rather than an empty array, so callers must check for null.
	 */
	@Override
	public int[] getExtraIds() {
		return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.e_button_spin;
	}

	@Override
	public int getSpinSound() {
		return R.raw.egypt_main_bkg;
	}

	/**
	 * Returns the same drawable as getBottomBarImage, so editing one bar image here does not
	 * change the other.
	 */
	@Override
	public int getTopBarImage() {
		return R.drawable.jungle_bottom_br;
	}

	/**
	 * New four-entry array per call, so callers may alter it; the entries sum to 100 (36 + 36 + 17
	 * + 11), the same lengths LucyTheme returns.
	 */
	@Override
	public int[] getReelLengths() {
		return new int[] { 36, 36, 17, 11 };
	}

	/**
	 * Static final reference, but elements stay writable, and getSymbolIds returns this array
	 * without copying, so a write through it reaches all instances.
	 */
	private static final int animatedSymbolIds[] = { R.drawable.jungle_wild,
			R.drawable.jungle_sc, R.drawable.frog, R.drawable.tiger,
			R.drawable.eleph, R.drawable.croc, R.drawable.parrot,
			R.drawable.jung_anim_a, R.drawable.jung_anim_k,
			R.drawable.jung_anim_q, R.drawable.jung_anim_j,
			R.drawable.jung_anim_10 };

	/**
	 * Twelve icon ids, indices 0 to 11, matching animatedSymbolIds in length; not final, so
	 * reassigning it changes getIconIds for all instances.
	 */
	private static int[] symbolIds = { R.drawable.jung_wild,
			R.drawable.junglesc, R.drawable.jung_frog, R.drawable.jung_tiger,
			R.drawable.jung_eleph, R.drawable.jung_croc, R.drawable.jung_p,
			R.drawable.jung_a, R.drawable.jung_k, R.drawable.jung_q,
			R.drawable.jung_j, R.drawable.jung_10 };

}
