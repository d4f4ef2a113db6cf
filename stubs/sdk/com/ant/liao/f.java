// Stand-in for the GIF view SDK's show modes.
package com.ant.liao;

public enum f {
	COVER
}
