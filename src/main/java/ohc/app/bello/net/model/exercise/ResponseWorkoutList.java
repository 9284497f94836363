/*
 * Response object for the Exercise Controller, carrying the returned workout video entries in
 * result_list.
 */
package ohc.app.bello.net.model.exercise;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

/**
 * Exercise Controller 에서의 응답객체.
 */
@Data
public class ResponseWorkoutList extends ResBaseItem {
    public List<WorkoutVideoData> result_list;
}
