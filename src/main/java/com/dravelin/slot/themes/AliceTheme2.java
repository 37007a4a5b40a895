/*
 * Defines one slot theme by giving a fixed answer to each SlotTheme method: feature switches, four
 * reel lengths, and Android resource ids from R for images, music and sounds. No method reads
 * state or takes arguments, so repeated calls return the same value and calls can come in any
 * order. Icons come from the static symbolIds table. getSymbolIds and getExtraIds return null, so
 * any code that reads this theme must handle those two arrays being absent.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class AliceTheme2 extends SlotTheme{

	/**
	 * Of the feature flags here, only isWideReels, isExpandingWild, isJackpotEnabled and
	 * isRespinEnabled return false; every other flag returns true.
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
	public int[] getReelLengths() {
        // Each call builds a new four-entry array, so a caller can change the result without
        // affecting what later calls return.
        return new int[] {109, 115, 53, 31};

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
		return R.drawable.an_frame_11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.an_frame_12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.an_frame_13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.an_frame_21;
	}
	@Override
	public int getCell23Image() {
		return R.drawable.an_frame_23;
	}
	@Override
	public int getCell31Image() {
		return R.drawable.an_frame_31;
	}
	@Override
	public int getCell32Image() {
		return R.drawable.an_frame_32;
	}
	@Override
	public int getCell33Image() {
		return R.drawable.an_frame_33;
	}
	@Override
	public int [] getSymbolIds()
	{
		// Returns null rather than an array, unlike the other themes, so callers must check for
		// null before indexing.
		return null;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.alice_bkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.alice_main_bkg;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.barr;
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
		return R.drawable.button2;
	}

	@Override
	public int getIntroMusic() {
		// The intro music and getSpinSound both use egypt_main_bkg, the raw resource that
		// EgyptTheme plays as background music, so replacing that file changes these sounds as
		// well.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		return R.drawable.an_frame_bkg;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.blue_i;
	}

	/**
	 * Eleven icon ids, with an_alice at index 0 and an_spades at index 10. getIconIds returns this
	 * one static array, so any change a caller makes to it is seen by every instance of this
	 * theme.
	 */
	private static int [] symbolIds = new int []
		{	
		R.drawable.an_alice,
		R.drawable.an_bottle,
		R.drawable.an_club,
		R.drawable.an_cupplate,
		R.drawable.an_diamond,
		R.drawable.an_hat,
		R.drawable.an_heart,
		R.drawable.an_key,
		R.drawable.an_keyhole,
		R.drawable.an_queen,
		R.drawable.an_spades
		};

	@Override
	public int[] getIconIds() {
		return symbolIds;
	}

	@Override
	public int getLinesButtonImage() {
		return R.drawable.blue_setting;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.alice_mx;
	}

	@Override
	public byte getAnimationMode() {
		
		// Returns mode 0, as CleopatraTheme, EyeOfHorusTheme and FreshFortuneTheme do; DragonTheme
		// and EgyptTheme return 1.
		return 0;
	}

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
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		// The top and bottom bars use separate drawables, barr_top and barr.
		return R.drawable.barr_top;
	}
	
	
}
