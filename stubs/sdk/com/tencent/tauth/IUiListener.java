// Stand-in for the QQ SDK's listener: onComplete done, onError error, onCancel cancelled.
package com.tencent.tauth;

public interface IUiListener {
	void onComplete(Object response);

	void onError(UiError error);

	void onCancel();
}
