/*
 * Keeps a follow-read recording's cache path and time string, with an optional network address;
 * all fields are public and mutable.
 */
package com.zalrino.synstudy.junior.english.wordstudy.entity;

/**
 * 跟读时, 保存到本地的数据
 */
public class WordStudyFollowRecord {

	public String cachePath;
	public String readordTime;
	public String readNetAddress;

	/**
	 * Leaves readNetAddress null until it is assigned.
	 */
	public WordStudyFollowRecord(String cachePath, String readordTime) {
		this.cachePath = cachePath;
		this.readordTime = readordTime;
	}

	public WordStudyFollowRecord(String cachePath, String readordTime, String readNetAddress) {
		this.cachePath = cachePath;
		this.readordTime = readordTime;
		this.readNetAddress = readNetAddress;
	}
}
