/*
 * Defines a fully featured theme as constant answers to SlotTheme, mostly from the eog drawable
 * set. getIconIds and getSymbolIds return two parallel thirteen-entry tables, one still and one
 * animated, which pair up by index. Unlike the other themes, getExtraIds returns a two-zero array
 * instead of null. No method keeps state, so calls can be made in any order.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class EyeOfHorusTheme extends SlotTheme{

	@Override
	public boolean isBonusEnabled() {
		// The flag values match EgyptTheme: only ExpandingWild, Jackpot and Respin return false.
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
		return true;
	}

	@Override
	public int[] getReelLengths() {
        // Each call builds a new array of four lengths, {50, 50, 50, 46}.
        return new int[] {50, 50, 50, 46};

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
		return R.drawable.eog11;
	}

	@Override
	public int getCell12Image() {
		return R.drawable.eog12;
	}

	@Override
	public int getCell13Image() {
		return R.drawable.eog13;
	}

	@Override
	public int getCell21Image() {
		return R.drawable.eog21;
	}
	@Override
	public int getCell23Image() {
		return R.drawable.eog23;
	}
	@Override
	public int getCell31Image() {
		return R.drawable.eog31;
	}
	@Override
	public int getCell32Image() {
		return R.drawable.eog32;
	}
	@Override
	public int getCell33Image() {
		return R.drawable.eog33;
	}
	/**
	 * Animated ids end in "a" and line up with symbolIds by index; for example, index 2 is eog9a
	 * here and eog9 in symbolIds. Both tables have thirteen entries.
	 */
	private static final int[] animatedSymbolIds = {R.drawable.eog1a,
		R.drawable.eog2a,
		R.drawable.eog9a,
		R.drawable.eog10a,
		R.drawable.eogja,
		R.drawable.eogqa,
		R.drawable.eogka,
		R.drawable.eogaa,
		R.drawable.eogfirepiga,
		R.drawable.eogslima,
		R.drawable.eogfata,
		R.drawable.eogolda,
		R.drawable.eogladya};
	@Override
	public int [] getSymbolIds()
	{
		return animatedSymbolIds;
	}

	@Override
	public int getBackgroundImage() {
		return R.drawable.eogbkg;
	}

	@Override
	public int getBackgroundMusic() {
		return R.raw.eogbkgmusic;
	}

	@Override
	public int getBottomBarImage() {
		// The bottom bar uses eogtopb, the same drawable that getTopBarImage returns.
		return R.drawable.eogtopb;
	}

	@Override
	public int getMinusButtonImage() {
		return R.drawable.eogminus;
	}

	@Override
	public int getPlusButtonImage() {
		return R.drawable.eogplus;
	}

	@Override
	public int getBlankButtonImage() {
		return R.drawable.eogblank;
	}

	@Override
	public int getIntroMusic() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getFrameImage() {
		// The frame is eog22, from the same eog numbered series as the eight cell images.
		return R.drawable.eog22;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.eoginfo;
	}

	private static int [] symbolIds = new int []
		{	
		R.drawable.eog1,
		R.drawable.eog2,
		R.drawable.eog9,
		R.drawable.eog10,
		R.drawable.eogj,
		R.drawable.eogq,
		R.drawable.eogk,
		R.drawable.eoga,
		R.drawable.eogfirepig,
		R.drawable.eogslim,
		R.drawable.eogfat,
		R.drawable.eogold,
		R.drawable.eoglady};

	@Override
	public int[] getIconIds() {
		return symbolIds;
	}

	@Override
	public int getLinesButtonImage() {
		// The lines button uses brown_setting, not an eog drawable.
		return R.drawable.brown_setting;
	}

	@Override
	public int getMaxBetButtonImage() {
		return R.drawable.eogmxbet;
	}

	@Override
	public byte getAnimationMode() {
		
		return 0;
	}
/**
 * Zero is not a valid Android resource id, so neither entry refers to a real resource. This static
 * array is returned to every caller.
 */
private static int [] emptyPair = new int [] {0,0};
	@Override
	public int[] getExtraIds() {
		
		 return emptyPair;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.eogspin;
	}

	@Override
	public int getSpinSound() {
		// The spin sound is egypt_main_bkg, as in most of the other themes.
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage() {
		return R.drawable.eogtopb;
	}
	
	
}
