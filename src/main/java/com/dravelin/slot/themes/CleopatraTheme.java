/*
 * Defines a theme whose answers to SlotTheme are all constants: feature flags, four reel lengths,
 * and R resource ids taken mostly from the cleo_ and yyr_ drawable sets. Calls have no side
 * effects and depend on no state, so their order doesn't matter. getIconIds supplies twelve icon
 * drawables, getSymbolIds returns a pair of zeros instead of drawables, and getExtraIds returns
 * null.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class CleopatraTheme extends SlotTheme{

	@Override
	public boolean isBonusEnabled() {
		// The true flags are Bonus, Scatter, FreeSpins, Gamble, AutoSpin, PaylineVisible,
		// WinAnimated, StickyWild, Cascade, Hold and Respin. Of the six themes, this is the only
		// one that enables respin.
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
	public int[] getReelLengths() {
        // Each call builds a new array of four lengths, {56, 56, 54, 38}.
        return new int[] {56, 56, 54, 38};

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
		return true;
	}

	@Override
	public boolean isCascadeEnabled() {
		return true;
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
		// Returns false, while getBackgroundMusic still supplies yyr_bkg_music; the flag and the
		// resource id are reported independently.
		return false;
	}

	

	@Override
	public int getCell11Image() {
		return R.drawable.cleo_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.cleo_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.cleo_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.cleo_21;
	}
	@Override
	public int getCell23Image() {
		return R.drawable.cleo_23;
	}
	@Override
	public int getCell31Image() {
		// Cells 31, 32 and 33 use yyr_ drawables, while the other five cell getters use cleo_
		// drawables.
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
	/**
	 * Zero is never a valid Android resource id, so neither entry can be loaded as an image. The
	 * array is static, so the same two-element array goes to every caller.
	 */
	private static final int[] emptyPair = {0,0};
	@Override
	public int [] getSymbolIds()
	{
		return emptyPair;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.e_bkg;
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
		return R.drawable.yyr_blnk;
	}

	@Override
	public int getIntroMusic() {
		// The intro music is egypt_main_bkg, the same raw resource that several other themes use.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.cleo_frame;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.e_button_info;
	}

	/**
	 * Twelve icon ids. The blank line after the second entry does not change indexing, so
	 * cleo_cleopatra is at index 2 and cleo_swordshield is at index 11.
	 */
	private static int [] symbolIds = new int []
		{	
		R.drawable.cleo_bonus,
		R.drawable.cleo_freeg,
		
		R.drawable.cleo_cleopatra,
		R.drawable.cleo_tutenkhamen,
		R.drawable.cleo_queen2,
		R.drawable.cleo_collosium,
		R.drawable.cleo_cross,
		R.drawable.cleo_cat,
		R.drawable.cleo_eagle,
		R.drawable.cleo_ship,
		R.drawable.cleo_pot,
		R.drawable.cleo_swordshield
		};

	@Override
	public int[] getIconIds() {
		return symbolIds;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.yyr_lines;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.yyr_mx;
	}

	@Override
	public byte getAnimationMode() {
		
		return 0;
	}

	@Override
	public int[] getExtraIds() {
		
		 // No extra ids; callers receive null.
		 return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.yyr_spin;
	}

	@Override
	public int getSpinSound() {
		// The spin sound is yyr_spin, although isSoundEnabled returns false.
		return R.raw.yyr_spin;
	}

	@Override
	public int getTopBarImage() {
		// e_top and e_bottom are also the bar drawables of DragonTheme and EgyptTheme, so editing
		// them changes all three themes.
		return R.drawable.e_top;
	}
	
	
}
