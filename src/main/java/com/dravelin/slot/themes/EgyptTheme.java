/*
 * Defines a fully featured theme as constant answers to SlotTheme. It pairs each static icon with
 * an animated counterpart: getIconIds returns twelve still drawables, and getSymbolIds returns
 * twelve _anim drawables in the same order. Nothing is computed or stored per call, so the call
 * order doesn't matter. getExtraIds returns null.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class EgyptTheme extends SlotTheme{

	@Override
	public boolean isBonusEnabled() {
		// Only isExpandingWild, isJackpotEnabled and isRespinEnabled return false here; every
		// other feature flag returns true, the same set as EyeOfHorusTheme.
		return true;
	}

	@Override
	public byte getAnimationMode() {
		// Animation mode 1, which only this theme and DragonTheme return.
		return 1;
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
		return true;
	}

	@Override
	public int[] getReelLengths() {
        // Each call builds a new {36, 36, 17, 11} array, the same lengths that DragonTheme and
        // FreshFortuneTheme use.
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
		// The cell drawables e_11 through e_33 are also returned by DragonTheme.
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
	 * Index i holds the animated version of symbolIds[i]; for example, index 4 is e_beetle_anim
	 * and symbolIds[4] is e_beetle. Both tables have twelve entries and must stay in the same
	 * order and length.
	 */
	private static final int[] animatedSymbolIds = {
		R.drawable.e_ankh_anim,
		R.drawable.e_kham_anim,
		R.drawable.e_dogman_anim,
		R.drawable.e_lady_anim,
		R.drawable.e_beetle_anim,
		R.drawable.e_eagle_anim,
		R.drawable.e_dog_anim,
		R.drawable.e_pyramid_anim,
		R.drawable.e_a_anim,
		R.drawable.e_k_anim,
		R.drawable.e_q_anim,
		R.drawable.e_j_anim
	};
	@Override
	public int [] getSymbolIds()
	{
		return animatedSymbolIds;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.egypt_bg_day;
	}

	@Override
	public int getBackgroundMusic() {
		// egypt_main_bkg is used for the background music, the intro music and the spin sound.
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
	 * Twelve still icon ids, from e_ankh at index 0 to e_j at index 11. The static array is shared
	 * by every caller of getIconIds.
	 */
	private static int [] symbolIds = new int []
		{	
		R.drawable.e_ankh,
		R.drawable.e_kham,
		R.drawable.e_dogman,
		R.drawable.e_lady,
		R.drawable.e_beetle,
		R.drawable.e_eagle,
		R.drawable.e_dog,
		R.drawable.e_pyramid,
		R.drawable.e_a,
		R.drawable.e_k,
		R.drawable.e_q,
		R.drawable.e_j};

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
		return R.drawable.egypt_spin;
	}

	@Override
	public int getSpinSound() {
		// The spin sound reuses the background track egypt_main_bkg.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.e_top;
	}
	
	
}
