// Stand-in for the QQ SDK's listener: a(Object) done, a(d) error, a() cancelled.
package com.tencent.tauth;

public interface b {
	void a(Object response);

	void a(d error);

	void a();
}
