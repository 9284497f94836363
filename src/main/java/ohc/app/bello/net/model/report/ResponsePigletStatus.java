/*
 * Holds a server response whose result_data carries the user's daily status, and lets that status
 * move between Android components as a Parcelable. The nested type writes its own fields and those
 * inherited from PigletStatus into a Parcel. It reads them back through the protected constructor,
 * which CREATOR calls, so both sides must keep the same fourteen-field order and types.
 */
package ohc.app.bello.net.model.report;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import ohc.app.bello.net.model.ResBaseItem;

@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class ResponsePigletStatus extends ResBaseItem {

    public PigletStatusData result_data;

    @Getter
    @Setter
    @Data
    public static class PigletStatusData extends PigletStatus implements Parcelable {
        /***
         * 바로모드설정여부
         */
        public String setting_yn;

        /***
         * 하루 측정 카운트
         */
        public String measure_index;

        /***
         * 하루 목표 카운트
         */
        public String goal_index;

        /***
         * 기초대사량
         */
        public float bmr;

        /***
         * 목표달성 카운트
         */
        public String measure_goal_index;

        /***
         * 오늘 섭취한 칼로리
         */
        public int intake_calorie;


        /**
         * Unlike the other fields this one is package-private, yet it is still parceled as the
         * final string.
         */
        String is_goal_achieve;


        /**
         * Reads values in exactly the order writeToParcel writes them. A Parcel has no field
         * names, so reordering either side, or adding a field to only one side, shifts every later
         * read onto the wrong value. goal_calories through fat_ratio are inherited from
         * PigletStatus.
         */
        protected PigletStatusData(Parcel in) {
            setting_yn = in.readString();
            measure_index = in.readString();
            goal_index = in.readString();
            bmr = in.readFloat();
            measure_goal_index = in.readString();
            intake_calorie = in.readInt();
            goal_calories = in.readFloat();
            carb = in.readFloat();
            protein = in.readFloat();
            fat = in.readFloat();
            carb_ratio = in.readInt();
            protein_ratio = in.readInt();
            fat_ratio = in.readInt();
            is_goal_achieve = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(setting_yn);
            dest.writeString(measure_index);
            dest.writeString(goal_index);
            dest.writeFloat(bmr);
            dest.writeString(measure_goal_index);
            dest.writeInt(intake_calorie);
            dest.writeFloat(goal_calories);
            dest.writeFloat(carb);
            dest.writeFloat(protein);
            dest.writeFloat(fat);
            dest.writeInt(carb_ratio);
            dest.writeInt(protein_ratio);
            dest.writeInt(fat_ratio);
            dest.writeString(is_goal_achieve);
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        /**
         * Android uses this to rebuild instances from a Parcel and to size arrays when unparceling
         * lists.
         */
        public static final Creator<PigletStatusData> CREATOR = new Creator<PigletStatusData>() {
            @Override
            public PigletStatusData createFromParcel(Parcel in) {
                return new PigletStatusData(in);
            }

            @Override
            public PigletStatusData[] newArray(int size) {
                return new PigletStatusData[size];
            }
        };
    }
}
