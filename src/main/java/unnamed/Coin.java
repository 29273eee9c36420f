package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

/**
 * One falling coin of a CoinRain: its own scaled copy of the bitmap, where it is, how fast it falls
 * (px/s) and turns (deg/s).
 */
public class Coin {
    public static final Random random = new Random();

    public Bitmap bitmap;
    public float x;
    public float y;
    public float speedY;
    public float rotation;
    public float rotationSpeed;

    /**
     * fallDuration: ms a coin takes to cross the screen height; startDelayFactor: how many screen
     * heights above the top the coins are spread over (later coins start higher); rotationSpeed:
     * the most turns per second, either way; xOffset: shifts the column the coins fall in.
     */
    public Coin(Context context, Bitmap source, int fallDuration, float startDelayFactor, float rotationSpeed, int xOffset) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // 0.5 to 0.9 of the source size, so each coin owns its copy and recycle() frees only that.
        float scale = 0.5f + random.nextFloat() * 0.4f;
        int size = Math.max(1, (int) (source.getWidth() * scale));
        int height = Math.max(1, (int) (source.getHeight() * scale));
        bitmap = Bitmap.createScaledBitmap(source, size, height, true);
        x = xOffset + random.nextFloat() * Math.max(0, screenWidth - size);
        y = -height - random.nextFloat() * screenHeight * startDelayFactor;
        speedY = screenHeight * 1000f / Math.max(1, fallDuration) * (0.6f + random.nextFloat() * 0.4f);
        rotation = random.nextFloat() * 360f;
        this.rotationSpeed = (random.nextFloat() * 2f - 1f) * rotationSpeed * 360f;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
