/*
 * A fixed setup for the Alice slot theme, given through the SlotTheme overrides. Each method
 * returns a constant or this class's static symbolIds, so the theme keeps no state of its own and
 * every instance answers the same way. Most feature flags are on. The image getters return
 * drawable ids from the alice_ set and the sound getters return raw ids, with the intro music and
 * the spin sound sharing one resource.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

/**
 * The Alice theme: 11 symbol icons, the wild first and the bonus second, and its own frame
 * cells and buttons.
 */
public class AliceTheme extends SlotTheme{

	/**
	 * Every flag returns a literal, so the feature set is fixed and cannot change at run time.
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
        return new int[] {100, 100, 50, 30};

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
	 * Each cell getter returns the alice_frame drawable with the same two digits as its name;
	 * getCell13Image, for one, gives alice_frame_13.
	 */
	@Override
	public int getCell11Image() {
		return R.drawable.alice_frame_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.alice_frame_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.alice_frame_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.alice_frame_21;
	}
	@Override
	public int getCell23Image() {
		return R.drawable.alice_frame_23;
	}
	@Override
	public int getCell31Image() {
		return R.drawable.alice_frame_31;
	}
	@Override
	public int getCell32Image() {
		return R.drawable.alice_frame_32;
	}
	@Override
	public int getCell33Image() {
		return R.drawable.alice_frame_33;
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
		return R.drawable.alice_bkg;
	}

	/**
	 * alice_main_bkg is the one sound of this theme that the intro music and the spin sound do not
	 * share.
	 */
	@Override
	public int getBackgroundMusic() {
		return R.raw.alice_main_bkg;
	}

	/**
	 * The bar and button images all come from the alice_ drawables, so the controls change their
	 * look together with the theme.
	 */
	@Override
	public int getBottomBarImage() {
		return R.drawable.alice_bottom;
	}

	@Override
	public int getMinusButtonImage() {
		return R.drawable.alice_minus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.alice_plus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.alice_blank;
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
		return R.drawable.alice_frame_bkg;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.alice_info;
	}

	/**
	 * Callers reach this order by index through getIconIds: 0 is the wild, 1 the bonus symbol.
	 */
	private static int [] symbolIds = new int []
		{	
		R.drawable.alice_wild,
		R.drawable.alice_bonus,
		R.drawable.alice_cat,
		R.drawable.alice_hatter,
		R.drawable.alice_rabbit,
		R.drawable.alice_queen,
		R.drawable.alice_clock,
		R.drawable.alice_a,
		R.drawable.alice_k,
		R.drawable.alice_q,
		R.drawable.alice_j
		};

	/**
	 * Returns the static array itself, not a copy. A write by any caller changes it for every
	 * instance of this theme.
	 */
	@Override
	public int[] getIconIds() {
		// For example index 2 gives alice_cat, and index 10, the last of the eleven, gives
		// alice_j; an index of 11 or more throws ArrayIndexOutOfBoundsException.
		return symbolIds;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.alice_lines;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.alice_mx;
	}

	/**
	 * Mode 0, the same value AfricaTheme and AladdinTheme return.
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
		return R.drawable.alice_spin;
	}

	@Override
	public int getSpinSound() {
		// The spin sound is the same raw resource as the intro music.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.alice_top;
	}
	
	
}
