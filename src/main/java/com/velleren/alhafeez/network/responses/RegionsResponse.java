/*
 * Gson model for a regions reply whose "payload" is a single object, not an array, next to the
 * message, status code and success flag.
 */
package com.velleren.alhafeez.network.responses;

import com.velleren.alhafeez.network.models.RegionResponseModel;
import com.google.gson.annotations.SerializedName;

public class RegionsResponse{

	@SerializedName("msg")
	private String mMsg;

	@SerializedName("statusCode")
	private Long mStatusCode;

	@SerializedName("success")
	private Boolean mSuccess;


	public RegionResponseModel getmPayload() {
		return mPayload;
	}

	public void setmPayload(RegionResponseModel mPayload) {
		this.mPayload = mPayload;
	}

	/**
	 * Declared after its accessors. Gson matches on the annotation, not on field order, so this
	 * placement does not change parsing.
	 */
	@SerializedName("payload")
	private RegionResponseModel mPayload;

	public String getmMsg() {
		return mMsg;
	}

	public void setmMsg(String mMsg) {
		this.mMsg = mMsg;
	}

	public Long getmStatusCode() {
		return mStatusCode;
	}

	public void setmStatusCode(Long mStatusCode) {
		this.mStatusCode = mStatusCode;
	}

	public Boolean getmSuccess() {
		return mSuccess;
	}

	public void setmSuccess(Boolean mSuccess) {
		this.mSuccess = mSuccess;
	}
}
