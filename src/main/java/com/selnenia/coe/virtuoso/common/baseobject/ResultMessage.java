package com.selnenia.coe.virtuoso.common.baseobject;

/**
 * A response code with its translated message, as MessageTranslateService builds it and
 * exceptions carry it.
 */
public class ResultMessage {

	private String resultCode;

	private String message;

	public ResultMessage() {
	}

	public ResultMessage(String resultCode, String message) {
		this.resultCode = resultCode;
		this.message = message;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
