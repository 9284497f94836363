package ohc.app.bello.net.model.work;

import lombok.Data;

/**
 * 작업 정보
 */
@Data
public class WorkInfo {
}
