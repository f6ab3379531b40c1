/*
 * Immutable description of one file part for LCaller's upload: the file to stream, the file name
 * and content type written into the part headers, and the form field name.
 */
package com.valrevia.handler;

import java.io.File;

/**
 * 上传文件：文件名、文件、类型和表单字段名
 */
public class LFileEntity {

	private String fileName;
	private File file;
	private LFileType fileType;
	private String fieldName;

	public LFileEntity(String fileName, File file, LFileType fileType, String fieldName) {
		this.fileName = fileName;
		this.file = file;
		this.fileType = fileType;
		this.fieldName = fieldName;
	}

	public String getFileName() {
		return fileName;
	}

	public File getFile() {
		return file;
	}

	public LFileType getFileType() {
		return fileType;
	}

	public String getFieldName() {
		return fieldName;
	}
}
