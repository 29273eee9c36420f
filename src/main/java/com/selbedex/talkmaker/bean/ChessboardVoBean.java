/*
 * Describes a chessboard by its title, images, type and list of cells.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;
import java.util.List;

public class ChessboardVoBean implements Serializable {

    public String title;
    public String imageUrl;
    public String backgroundImageUrl;
    public List<ChessCell> cellList;
    public int type;

    /**
     * Each cell has a style type, an int path and an image URL; nothing here checks the path
     * values.
     */
    public static class ChessCell implements Serializable {
        public int styleType;
        public int path;
        public String imageUrl;
    }
}
