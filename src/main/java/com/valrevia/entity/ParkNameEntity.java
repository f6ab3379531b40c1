package com.valrevia.entity;

import java.util.ArrayList;

/**
 * 用户发布过的园区名称列表
 */
public class ParkNameEntity {

	/**
	 * Both stay null when the reply lacks them.
	 */
	private String status;
	private ArrayList<parknamelist> parknamelist;

	public String getStatus() {
		return status;
	}

	public ArrayList<parknamelist> getParknamelist() {
		return parknamelist;
	}

}
