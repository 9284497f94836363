package ohc.app.bello.event;

import lombok.Data;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;

/**
 * Posted after a workout's favourite flag was toggled on the server.
 */
@Data
public class WorkoutFavoriteEvent {
  public WorkoutVideoData exerciseData;

  public WorkoutFavoriteEvent(WorkoutVideoData exerciseData){
    this.exerciseData = exerciseData;
  }
}
