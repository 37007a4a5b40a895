/*
 * Defines the theme contract the slot code queries: feature switches, an animation mode, and
 * Android resource ids for images, animations, audio and reel lengths. Each method body is throw
 * null, which throws NullPointerException when it runs. A subclass that leaves a method
 * unoverridden therefore fails at the first call to it instead of getting a default value.
 */
package com.dravelin.slot.themes;

// Base for the slot themes; every theme overrides all of these methods.
public class SlotTheme
{	
	/**
	 * Throwing keeps a forgotten override from silently reporting a feature as off, since there is
	 * no false default to fall back on.
	 */
	public boolean isBonusEnabled()
	{
		throw null;
	}
	
	public boolean isScatterEnabled()
	{
		throw null;
	}

	public boolean isFreeSpinsEnabled()
	{
		throw null;
	}

	public boolean isGambleEnabled()
	{
		throw null;
	}

	
	public boolean isAutoSpinEnabled()
	{
		throw null;
	}

	public boolean isTurboEnabled()
	{
		throw null;
	}

	public boolean isSoundEnabled()
	{
		throw null;
	}	
	
	public boolean isLinesSelectable()
	{
		throw null;
	}

	public boolean isWideReels()
	{
		throw null;
	}

	public boolean isPaylineVisible()
	{
		throw null;
	}	

	public boolean isWinAnimated()
	{
		throw null;
	}
	

	public boolean isDoubleUpEnabled()
	{
		throw null;
	}

	public boolean isMultiplierEnabled()
	{
		throw null;
	}

	public boolean isExpandingWild()
	{
		throw null;
	}
	public boolean isStickyWild()
	{
		throw null;
	}
	

	public boolean isCascadeEnabled()
	{
		throw null;
	}

	public boolean isBetLevelsVisible()
	{
		throw null;
	}

	public boolean isBetAdjustable()
	{
		throw null;
	}

	public boolean isMaxBetEnabled()
	{
		throw null;
	}

	public boolean isCoinsVisible()
	{
		throw null;
	}

	public boolean isJackpotEnabled()
	{
		throw null;
	}

	public boolean isHoldEnabled()
	{
		throw null;
	}

	public boolean isRespinEnabled()
	{
		throw null;
	}
	public boolean isMysteryEnabled()
	{
		throw null;
	}

	
	public boolean isBackgroundMusicEnabled()
	{
		throw null;
	}
	
	/**
	 * Returns a byte; the themes in this package return 0 or 1.
	 */
	public byte getAnimationMode()
	{
		throw null;
	}
	
	public int getCell11Image()
	{
		throw null;
	}
	
	public int getCell12Image()
	{
		throw null;
	}
	
	public int getCell13Image()
	{
		throw null;
	}
	
	public int getCell21Image()
	{
		throw null;
	}
	
	public int getCell23Image()
	{
		throw null;
	}
	
	public int getCell31Image()
	{
		throw null;
	}
	
	public int getCell32Image()
	{
		throw null;
	}
	
	public int getCell33Image()
	{
		throw null;
	}

	/**
	 * The array getters set no length rule: subclasses return arrays of different sizes, and each
	 * theme's getExtraIds returns null, so callers must check both.
	 */
	public int[] getSymbolIds()
	{
		throw null;
	}
	
	public int getBackgroundImage()
	{
		throw null;
	}
	
	public int getBackgroundMusic()
	{
		throw null;
	}
	
	public int getBottomBarImage()
	{
		throw null;
	}
	
	public int getMinusButtonImage()
	{
		throw null;
	}
	
	public int getPlusButtonImage()
	{
		throw null;
	}
	
	public int getBlankButtonImage()
	{
		throw null;
	}	
	
	public int getIntroMusic()
	{
		throw null;
	}
	
	public int getFrameImage()
	{
		throw null;
	}
	
	public int getInfoButtonImage()
	{
		throw null;
	}
	
	public int[] getIconIds()
	{
		throw null;
	}
	
	public int getLinesButtonImage()
	{
		throw null;
	}
	
	public int getMaxBetButtonImage()
	{
		throw null;
	}
	
	public int[] getExtraIds()
	{
		throw null;
	}
	
	public int getSpinButtonImage()
	{
		throw null;
	}

	
	public int getSpinSound()
	{
		throw null;
	}

	
	public int getTopBarImage()
	{
		throw null;
	}
	
	/**
	 * Each subclass builds a new four-element array here, unlike the static arrays the other array
	 * getters hand out.
	 */
	public int[] getReelLengths()
	{
		throw null;
	}
}
