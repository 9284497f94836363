package ohc.app.bello.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

import ohc.app.bello.R;
import ohc.app.bello.ui.activity.ActSplash;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // 알림을 사용자에게 보냅니다
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); // 시스템의 Notification Service 가져오기
        // Tapping the notification brings an existing ActSplash to the top instead of stacking a
        // new copy.
        Intent activityIntent = new Intent(context, ActSplash.class); // 알림을 클릭했을 때 열릴 액티비티를 Intent 에 지정합니다
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP); // 액티비티를 클린업 하고 시작
        // Request code 0 with no update flag, so every call reuses one PendingIntent; FLAG_MUTABLE
        // states mutability, which Android 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_MUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default"); // 알림 만들기
        builder.setSmallIcon(R.drawable.ic_daily_notification); // 알림 아이콘 설정
        CharSequence name = context.getString(R.string.default_channel_name); // 알림 채널 이름
        String description = context.getString(R.string.default_channel_description); // 알림 채널 설명
        // 알림의 중요도를 명시 Android 8.0(Oreo) 이상부터 알림 채널 생성 필수
        int importance = android.app.NotificationManager.IMPORTANCE_HIGH; // 알림 채널을 생성하기 위한 중요도 설정
        // Creating a channel whose id already exists only updates its name and description;
        // importance keeps its first value.
        NotificationChannel channel = new NotificationChannel("default", name, importance); // 알림 체널 생성
        channel.setDescription(description); // 알림 채널을 설명합니다
        channel.setShowBadge(false);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
        // 위에 정의된 설정들에 따라 알림을 만들 수 있습니다
        builder.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setTicker("{Time to watch some cool stuff!}")
                .setContentTitle(context.getString(R.string.notification_title))
                .setContentText(context.getString(R.string.daily_notification_text))
                .setContentInfo(context.getString(R.string.default_channel_description))
                .setContentIntent(pendingIntent);
        // 준비된 알림을 사용자에게 전달합니다
        if (notificationManager != null) {
            // Fixed id 1234, so each daily notification replaces the previous one instead of
            // piling up.
            notificationManager.notify(1234, builder.build());
            // 다음 알림 시간을 하루 뒤로 저장합니다.
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1); // 이 달력의 24시간을 추가합니다.

            // Saved only when the notification was posted; the value is now plus one calendar day
            // in this device's time zone.
            SharedPreferences preferences = context.getSharedPreferences("daily alarm", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("nextNotifyTime", cal.getTimeInMillis());
            editor.apply();
        }
    }
}
