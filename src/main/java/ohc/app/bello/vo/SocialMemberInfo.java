package ohc.app.bello.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SocialMemberInfo implements Serializable {
	/**
	 * Changing this value stops previously serialized instances from being deserialized.
	 */
	private static final long serialVersionUID = -1038053241361352389L;
	String email;
	String id;
	String nickname;// 닉네임
	String thumnail_image; // 이미지 주소 nullable
	String email_verified;
	String profile_picture; // 기본 프로필 사진 주소 Nullable
	String birthday;
	String gender;
}
