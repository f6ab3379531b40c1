package com.valrevia.entity;

/**
 * 园区轮播的图片
 *
 */
public class parkPic {
}
