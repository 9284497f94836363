/*
 * Event bundling a video's data with two type strings. The videoData field is package-private, so
 * code in other packages reaches it through the Lombok getter.
 */
package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.net.model.video.VideoListData;

//워크아웃 상세화면에서 좋아요를 눌렀을때 사용할 이벤트.
@Data
public class FavoriteVideoChangeEvent {
  VideoListData videoData;
  public String videoType;
  public String prefereceType;

  public FavoriteVideoChangeEvent(VideoListData videoData, String videoType, String prefereceType){
    this.videoData = videoData;
    this.videoType = videoType;
    this.prefereceType = prefereceType;
  }
}
