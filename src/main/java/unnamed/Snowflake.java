/*
 * Builds one falling-snowflake sprite. The constructor picks a random scale, makes a scaled copy
 * of the source bitmap, and sets a random start position, speed, rotation and swing. recycle frees
 * that scaled copy. The fields are public so drawing code can read and move them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Random;

public class Snowflake {
    public Bitmap bitmap;
    public float rotation;
    public float positionX;
    public float positionY;
    public float swing;
    public float speed;

    public int scaledWidth;
    public int scaledHeight;

    public Snowflake(
            Context context,
            Bitmap bitmap,
            int speed,
            float random77,
            float random66,
            int screenWidth
    ) {
        double scale = Math.random();
        // Out-of-range scales fall back to the maximum.
        if (scale < random66 || scale > random77) {
            scale = random77;
        }

        this.scaledWidth = (int) (bitmap.getWidth() * scale);
        // Height keeps the aspect ratio using integer math: a 100x60 bitmap at scale 0.5 gives
        // width 50 and height 60 * 50 / 100 = 30.
        this.scaledHeight = (bitmap.getHeight() * scaledWidth) / bitmap.getWidth();

        // A width of 0 means the caller has none, so the device width is used instead;
        // Random.nextInt needs a positive bound.
        if (screenWidth == 0) {
            screenWidth = DensityUtil.getScreenWidth(context);
        }

        this.bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);

        Random random = new Random();
        int i = random.nextInt(screenWidth);
        if (i <= 0) {
            i = 0;
        }
        this.positionX = i;
        // The integer half height times a float from 0 to 1 puts the start between half a screen
        // above the top and the top edge.
        this.positionY = -DensityUtil.getScreenHeight(context) / 2 * random.nextFloat();
        // Adds 0 to 400 to the base speed; rotation falls in -90 to 90 and swing in -45 to 45.
        this.speed = speed + (float) Math.random() * 400.0F;
        this.rotation = (float) Math.random() * 180.0F - 90.0F;
        this.swing = (float) Math.random() * 90.0F - 45.0F;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
