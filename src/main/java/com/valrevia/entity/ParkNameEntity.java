package com.valrevia.entity;

import java.util.ArrayList;

/**
 * 用户发布过的园区名称列表
 */
public class ParkNameEntity {

	/**
	 * Stays null when the reply lacks it.
	 */
	private ArrayList<parknamelist> parknamelist;

	public ArrayList<parknamelist> getParknamelist() {
		return parknamelist;
	}

}
