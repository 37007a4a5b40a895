/*
 * A fixed setup for the Aladdin slot theme, given through the SlotTheme overrides. Every method
 * returns a constant or this class's static symbolIds, so the theme keeps no state of its own and
 * all instances answer alike. Most feature flags are on. The image getters return drawable ids
 * from the ala_ set and the sound getters return raw ids, with the intro music and the spin sound
 * sharing one resource.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

/**
 * The Aladdin theme: 12 symbol icons, the wild first and the bonus second, and its own frame
 * cells and buttons.
 */
public class AladdinTheme extends SlotTheme{

	/**
	 * Every flag returns a literal, so the feature set is fixed and cannot change while the game
	 * runs.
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

	/**
	 * Off, along with expanding wild, jackpot and respin; every other flag in this theme is on.
	 */
	@Override
	public boolean isWideReels() {
		return false;
	}

	@Override
	public int[] getReelLengths() {
        // Four reel lengths in a new array on each call, so a caller may change what it gets
        // without affecting later calls.
        return new int[] {104, 108, 52, 32};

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

	

	/**
	 * Each cell getter returns the ala_frame drawable with the same two digits as its name;
	 * getCell31Image, for one, gives ala_frame_31.
	 */
	@Override
	public int getCell11Image() {
		return R.drawable.ala_frame_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.ala_frame_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.ala_frame_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.ala_frame_21;
	}
	@Override
	public int getCell23Image() {
		return R.drawable.ala_frame_23;
	}
	@Override
	public int getCell31Image() {
		return R.drawable.ala_frame_31;
	}
	@Override
	public int getCell32Image() {
		return R.drawable.ala_frame_32;
	}
	@Override
	public int getCell33Image() {
		return R.drawable.ala_frame_33;
	}
	/**
	 * This theme's symbol icons are in symbolIds, which getIconIds returns, not here.
	 */
	@Override
	public int [] getSymbolIds()
	{
		// Returns null rather than an array, so any caller of getSymbolIds must handle null for
		// this theme.
		return null;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.ala_bkg;
	}

	/**
	 * india_main_bkg is the one sound of this theme that the intro music and the spin sound do not
	 * share.
	 */
	@Override
	public int getBackgroundMusic() {
		return R.raw.india_main_bkg;
	}

	/**
	 * The bar and button images all come from the ala_ drawables, so every control changes its
	 * look with the theme.
	 */
	@Override
	public int getBottomBarImage() {
		return R.drawable.ala_bottom;
	}

	@Override
	public int getMinusButtonImage() {
		return R.drawable.ala_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.ala_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.ala_blank;
	}

	/**
	 * Every theme in this package returns this same raw resource for intro music.
	 */
	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.ala_frame_bkg;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.ala_info;
	}

	/**
	 * Callers reach this order by index through getIconIds: 0 is the wild, 1 the bonus symbol.
	 */
	private static int [] symbolIds = new int []
		{	
		R.drawable.ala_wild,
		R.drawable.ala_bonus,
		R.drawable.ala_lamp,
		R.drawable.ala_genie,
		R.drawable.ala_carpet,
		R.drawable.ala_palace,
		R.drawable.ala_monkey,
		R.drawable.ala_a,
		R.drawable.ala_k,
		R.drawable.ala_q,
		R.drawable.ala_j,
		R.drawable.ala_ten
		};

	/**
	 * Returns the static array itself, not a copy. A write by any caller changes it for every
	 * instance of this theme.
	 */
	@Override
	public int[] getIconIds() {
		// For example index 2 gives ala_lamp, and index 11, the last of the twelve, gives ala_ten;
		// an index of 12 or more throws ArrayIndexOutOfBoundsException.
		return symbolIds;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.ala_lines;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.ala_mx;
	}

	/**
	 * Mode 0, the same value AfricaTheme and AliceTheme return.
	 */
	@Override
	public byte getAnimationMode() {
		
		return 0;
	}

	/**
	 * Null, so callers must check before reading extra ids.
	 */
	@Override
	public int[] getExtraIds() {
		
		 return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.ala_spin;
	}

	@Override
	public int getSpinSound() {
		// The spin sound is the same raw resource as the intro music.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.ala_top;
	}
	
	
}
