/*
 * Public-field record for one FAQ list entry; its three flags start false, and the two-argument
 * constructor sets only image and title.
 */
package ohc.app.bello.vo;

import android.graphics.drawable.Drawable;

public class FaqListInfoData {
	
	public int image;
	public String title;
	
	public String content;
	
	public Drawable imageDrw;
	
	public boolean expanded = false;
	public boolean parent = false;
	public boolean swiped = false;

	public FaqListInfoData() {}

	public FaqListInfoData(int image, String title) {
		this.image = image;
		this.title = title;
	}
}
