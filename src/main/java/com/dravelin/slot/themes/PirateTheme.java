/*
 * Supplies a theme's fixed configuration through SlotTheme overrides: feature switches plus
 * Android R ids for drawables and raw audio. Each method returns a constant or an array, with no
 * state changing between calls. Along with YetiTheme, this theme turns on wide reels. It also
 * enables cascades and sticky wilds, while multiplier, expanding wild, jackpot, respin and mystery
 * are off.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class PirateTheme extends SlotTheme

{
	/**
	 * Twelve symbol drawables for getSymbolIds, the same count as reelIcons, so each position in
	 * one list has a counterpart in the other; growing one list without the other breaks that
	 * match.
	 */
	private static final int[] symbolIds = {R.drawable.pirate_coinwild, R.drawable.pirate_chest, 
				R.drawable.pirate_bottle,R.drawable.pirate_pirate, R.drawable.pirate_girl, R.drawable.pirate_parrot, 
				R.drawable.pirate_ship, R.drawable.pirate_map, R.drawable.pirate_canon, R.drawable.pirate_daggergun, R.drawable.pirate_anchor, R.drawable.pirate_telescope};

	/**
	 * Icons p1 through p12 in numeric order, handed out by getIconIds as this shared static array.
	 */
	private static int[] reelIcons = { R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6, R.drawable.p7,
		R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p11, R.drawable.p12};
	
	@Override
	public boolean isBonusEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isScatterEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isFreeSpinsEnabled()
	{
		return true;
	}

	@Override
	public boolean isGambleEnabled()
	{
		return true;
	}

	
	@Override
	public boolean isAutoSpinEnabled()
	{
		return true;
	}

	@Override
	public boolean isTurboEnabled()
	{
		return true;
	}

	@Override
	public boolean isSoundEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isLinesSelectable()
	{
		return true;
	}

	@Override
	public boolean isWideReels()
	{
		return true;
	}
	
	@Override
	public boolean isPaylineVisible()
	{
		return true;
	}
	
	@Override
	public boolean isWinAnimated()
	{
		return true;
	}
	
	@Override
	public boolean isDoubleUpEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isMultiplierEnabled()
	{
		return false;
	}

	@Override
	public boolean isExpandingWild()
	{
		return false;
	}
	@Override
	public boolean isStickyWild()
	{
		return true;
	}
	@Override
	public boolean isCascadeEnabled()
	{
		return true;
	}

	@Override
	public boolean isBetLevelsVisible()
	{
		return true;
	}

	@Override
	public boolean isBetAdjustable()
	{
		return true;
	}

	@Override
	public boolean isMaxBetEnabled()
	{
		return true;
	}
	@Override
	public boolean isCoinsVisible()
	{
		return true;
	}

	@Override
	public boolean isJackpotEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isHoldEnabled()
	{
		return true;
	}
	
	@Override
	public boolean isRespinEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isMysteryEnabled()
	{
		return false;
	}
		
	
	@Override
	public boolean isBackgroundMusicEnabled()
	{
		return true;
	}
	
	/**
	 * Returns 1, as EgyptTheme2, JungleTheme2 and SunTheme also do.
	 */
	@Override
	public byte getAnimationMode()
	{
		return 1;
	}

@Override
public int getCell11Image()
{
	return R.drawable.pf11;
}

@Override
public int getCell12Image()
{
	return R.drawable.pf12;
}

@Override
public int getCell13Image()
{
	return R.drawable.pf13;
}

@Override
public int getCell21Image()
{
	return R.drawable.pf21;
}

@Override
public int getCell23Image()
{
	return R.drawable.pf23;
}

@Override
public int getCell31Image()
{
	return R.drawable.pf31;
}

@Override
public int getCell32Image()
{
	return R.drawable.pf32;
}

@Override
public int getCell33Image()
{
	return R.drawable.pf33;
}
	@Override
	public int[] getSymbolIds()
	{
		return symbolIds;
	}

	@Override
	public int getBackgroundImage()
	{
		return R.drawable.piratebkg;
	}
	
	@Override
	public int getSpinButtonImage()
	{
		return R.drawable.btn_spin_4;
	}
	
	/**
	 * Spin sound reuses the raw id that getIntroMusic returns.
	 */
	@Override
	public int getSpinSound()
	{
		return R.raw.egypt_main_bkg;
	}
	
	/**
	 * Background music is the pirate_main_bkg raw id, which EgyptTheme2 also returns from its
	 * getBackgroundMusic.
	 */
	@Override
	public int getBackgroundMusic()
	{
		return R.raw.pirate_main_bkg;
	}
	
	@Override
	public int getBottomBarImage()
	{
		return R.drawable.barr;
	}
	
	@Override
	public int getMinusButtonImage()
	{
		return R.drawable.btn_minus_4;
	}
	
	@Override
	public int getPlusButtonImage()
	{
		return R.drawable.btn_plus_4;
	}

	
	@Override
	public int getBlankButtonImage()
	{
		return R.drawable.btn_blnk_4;
	}
	@Override
	public int getIntroMusic()
	{
		return R.raw.egypt_main_bkg;
	}

	
	@Override
	public int getFrameImage()
	{
		return R.drawable.pirate_frame_bk;
	}
	
	@Override
	public int getInfoButtonImage()
	{
		return R.drawable.btn_info_4;
	}
	
	@Override
	public int[] getIconIds()
	{
		return reelIcons;
	}
	
	@Override
	public int getLinesButtonImage()
	{
		return R.drawable.btn_lines_4;
	}
	
	@Override
	public int getMaxBetButtonImage()
	{
		return R.drawable.btn_maxbet_4;
	}
	
	/**
	 * Returns null, so callers must check for null before use.
	 */
	@Override
	public int[] getExtraIds()
	{
		return null;
	}
	
      @Override
      public int getTopBarImage()
      {
    	  return R.drawable.topbar;
      }
      
      /**
       * Returns a new array on each call, so a caller may change its copy without affecting the
       * next call.
       */
      @Override
      public int[] getReelLengths()
      {
    	  return new int[] { 8, 8, 7, 7 };
      }
}
