/*
 * Holds the filter values for a workout search request, each starting at "ALL". The getters hand
 * the list filters out as arrays, and gender can also be reduced to a single value. isDefault
 * checks whether every filter still includes "ALL", reset restores the defaults, and copy builds a
 * new instance from this one's values.
 */
package ohc.app.bello.net.model.exercise;

import java.util.Arrays;
import java.util.List;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** 웹서비스측에 검색을 요청하기 위한 파라미터 */
@Data
public class WorkoutSearchReqJ {
    private final Logger logger = LoggerFactory.getLogger(WorkoutSearchReqJ.class);


    // 5가지의 입력값 모두 문자열의 List로 구성됨.
    List<String> exerciseDuration = Arrays.asList("ALL");
    List<String> exerciseGender = Arrays.asList("ALL");
    List<String> exerciseLevel = Arrays.asList("ALL");
    List<String> exercisePart = Arrays.asList("ALL");
    List<String> exerciseTool = Arrays.asList("ALL");
    String exerciseType = "ALL";

    public String[] getExerciseDuration() {
        return exerciseDuration.toArray(new String[exerciseDuration.size()]);
    }

    public String[] getExerciseGenderList() {
        return exerciseGender.toArray(new String[exerciseGender.size()]);
    }
    public String getExerciseGender() {
        // Two or more selected genders collapse to "ALL", e.g. ["A","B"] gives "ALL"; a single
        // entry is returned as is, and an empty list makes get(0) throw.
        return (exerciseGender.size() > 1) ? "ALL" : exerciseGender.get(0);
    }

    public String[] getExerciseLevel() {
        return exerciseLevel.toArray(new String[exerciseLevel.size()]);
    }

    public String[] getExercisePart() {
        return exercisePart.toArray(new String[exercisePart.size()]);
    }

    public String[] getExerciseTool() {
        return exerciseTool.toArray(new String[exerciseTool.size()]);
    }


    /** 모든 항목에 기본값("ALL")이 들어가있으면 true 를 반환한다. */
    public boolean isDefault() {
        logger.debug("### BADA isDefault() called : exerciseDuration:{},exerciseLevel:{},exercisePart:{},exerciseTool:{},exerciseGender:{},exerciseType:{}",
                exerciseDuration,exerciseLevel,exercisePart,exerciseTool,exerciseGender,exerciseType);
        // Uses indexOf, so a list counts as default whenever "ALL" appears anywhere in it, e.g.
        // ["ALL","X"] still passes; exerciseType is compared with equals.
        return ( exerciseDuration.indexOf("ALL")>-1 && exerciseLevel.indexOf("ALL")>-1 && exercisePart.indexOf("ALL")>-1
                && exerciseTool.indexOf("ALL")>-1 && exerciseGender.indexOf("ALL")>-1 && exerciseType.equals("ALL") );
    }

    /** 모두 기본값으로 초기화시킨다. */
    public void reset() {
        exerciseDuration = Arrays.asList("ALL");
        exerciseGender = Arrays.asList("ALL");
        exerciseLevel = Arrays.asList("ALL");
        exercisePart = Arrays.asList("ALL");
        exerciseTool = Arrays.asList("ALL");
        exerciseType = "ALL";
    }

    public WorkoutSearchReqJ copy(WorkoutSearchReqJ newdata) {
        // The new instance receives this object's list references through the setters, so the copy
        // and the source share the same list objects.
        WorkoutSearchReqJ workoutSearchReqJ = new WorkoutSearchReqJ();
        workoutSearchReqJ.setExerciseDuration(exerciseDuration);
        workoutSearchReqJ.setExerciseGender(exerciseGender);
        workoutSearchReqJ.setExerciseLevel(exerciseLevel);
        workoutSearchReqJ.setExercisePart(exercisePart);
        workoutSearchReqJ.setExerciseTool(exerciseTool);
        workoutSearchReqJ.setExerciseType(exerciseType);
        return workoutSearchReqJ;
    }
}
