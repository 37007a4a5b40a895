/*
 * Supplies one theme's fixed configuration to the slot code by overriding every SlotTheme method.
 * The answers are boolean feature switches and Android resource ids from the generated R class for
 * images, animations and audio. No method reads or changes state, so the slot code may call them
 * in any order. Most switches here are off, including bonus, scatter, free spins, gamble, auto
 * spin, turbo and sound. Paylines, win animation, double up, hold, bet levels, bet adjustment, max
 * bet and coins stay on.
 */
package com.dravelin.slot.themes;

import com.dravelin.slot.R;

public class EgyptTheme2 extends SlotTheme
{
	/**
	 * Twelve animated symbol drawables that getSymbolIds hands out by reference, so the order here
	 * is the order callers see, and an element a caller overwrites changes it for every instance.
	 */
	private static final int[] animSymbolIds = { 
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
			R.drawable.e_j_anim };

	
	/**
	 * Icon list returned by getIconIds; it has ten entries against twelve in animSymbolIds, so the
	 * two lists can't be paired one to one by index.
	 */
	private static int[] cardIcons = { R.drawable.pn_skull, R.drawable.pn_map, R.drawable.pn_canon, R.drawable.pn_cap,
			R.drawable.pn_bottle, R.drawable.pn_gun, R.drawable.pn_club,
			R.drawable.pn_diamond, R.drawable.pn_heart, R.drawable.pn_spade };

	/**
	 * Bonus, scatter, free spins and gamble are all off for this theme, while the Jungle, Pirate,
	 * Sun and Yeti themes turn them on.
	 */
	@Override
	public boolean isBonusEnabled() {
		return false;
	}
	@Override
	public boolean isScatterEnabled()
	{
		return false;
	}


	@Override
	public boolean isFreeSpinsEnabled() {
		return false;
	}
	@Override
	public boolean isGambleEnabled() {
		
		return false;
	}

	@Override
	public boolean isAutoSpinEnabled()
	{
		return false;
	}

	@Override
	public boolean isTurboEnabled()
	{
		return false;
	}

	@Override
	public boolean isSoundEnabled()
	{
		return false;
	}
	
	@Override
	public boolean isLinesSelectable()
	{
		return false;
	}

	@Override
	public boolean isWideReels()
	{
		return false;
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
	public boolean isMultiplierEnabled() {
		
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
		return false;
	}
	
	@Override
	public boolean isCascadeEnabled()
	{
		return false;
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
	public boolean isBackgroundMusicEnabled() {
		return true;
	}
	
	/**
	 * Returns 1, the same mode as the Jungle, Pirate and Sun themes; YetiTheme returns 0.
	 */
	@Override
	public byte getAnimationMode()
	{
		return 1;
	}
	@Override
	public int getCell11Image()
	{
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

	@Override
	public int[] getSymbolIds()
	{
		return animSymbolIds;
	}

	@Override
	public int getBackgroundImage()
	{
		return R.drawable.pn_bkg;
	}

	/**
	 * Background music is the same raw id PirateTheme returns from its getBackgroundMusic, while
	 * getIntroMusic below returns a different one.
	 */
	@Override
	public int getBackgroundMusic() {
		return R.raw.pirate_main_bkg;
	}

	@Override
	public int getBottomBarImage() {
		return R.drawable.e_bottom;
	}

	@Override
	public int getMinusButtonImage()
	{
		return R.drawable.egypt_minus;
	}
	
	@Override
	public int getPlusButtonImage()
	{
		return R.drawable.egypt_plus;
	}
	
	@Override
	public int getBlankButtonImage()
	{
		return R.drawable.yyr_blank;
	}
	
	@Override
	public int getIntroMusic()
	{
		return R.raw.egypt_main_bkg;
	}
	
	@Override
	public int getFrameImage()
	{
		return R.drawable.e_frme;
	}

	@Override
	public int getInfoButtonImage() {
		return R.drawable.e_button_info;
	}
	
	@Override
	public int[] getIconIds()
	{
		return cardIcons;
	}

	@Override
	public int getLinesButtonImage()
	{
		return R.drawable.egypt_lines;
	}

	@Override
	public int getMaxBetButtonImage()
	{
		return R.drawable.egypt_max;
	}

	/**
	 * Returns null rather than an empty array, so any caller must check for null before reading a
	 * length or elements.
	 */
	@Override
	public int[] getExtraIds()
	{
		return null;
	}

	@Override
	public int getSpinButtonImage() {
		return R.drawable.pn_spin;
	}

	/**
	 * Spin sound is the same raw id that getIntroMusic returns.
	 */
	@Override
	public int getSpinSound() {
		return R.raw.egypt_main_bkg;
	}

	@Override
	public int getTopBarImage()
	{
		return R.drawable.e_top;
	}

	/**
	 * Builds a new four-element array on each call, so a caller may change it without affecting
	 * later calls; the values match SunTheme's.
	 */
	@Override
	public int[] getReelLengths() { return new int[]{ 36, 36, 17, 11 }; }

}
