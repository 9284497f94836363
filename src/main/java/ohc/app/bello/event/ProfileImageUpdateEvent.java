package ohc.app.bello.event;

import android.graphics.Bitmap;

import lombok.Data;

/**
 * Either a loaded bitmap or, when it is null, a resource id to show instead.
 */
@Data
public class ProfileImageUpdateEvent {
  public Bitmap bitmap;
  public int resId;

  public ProfileImageUpdateEvent(Bitmap bitmap, int resId){
    this.bitmap = bitmap;
    this.resId = resId;
  }
}
