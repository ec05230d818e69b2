package com.ixlanor.castlecrazyjump.jungle;

/**
 * Store addresses: the maker's other games, and this game's own page for sharing.
 */
public class Data {

	/**
	 * The more-apps button opens defaultUrl; share sends RateUrl as text.
	 */
	static String defaultUrl = "https://play.google.com/store/apps/developer?id=Ixlanor";
	static String RateUrl = "https://play.google.com/store/apps/details?id=com.ixlanor.castlecrazyjump.jungle";
}
