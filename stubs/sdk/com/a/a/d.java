// Stand-in for the update-check SDK's listener: a(0) an update, a(1) none.
package com.a.a;

public interface d {
	void a(int status);
}
