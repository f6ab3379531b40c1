/*
 * Maps file types to the MIME string used for them; only JPEG is defined.
 */
package com.valrevia.handler;

/**
 * 文件类型
 */
public enum LFileType {
	JPEG("image/pjpeg");

	private String type;

	private LFileType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}
}
