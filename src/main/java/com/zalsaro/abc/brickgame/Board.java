/*
 * Tracks the one falling piece as a shape type, a rotation index and a top-left cell position on a
 * board ten columns wide, with static tables for the shapes and cell colours. spawnPiece picks a
 * random type only when no piece is held, clearPiece releases the piece, and the setters move or
 * turn it. save and restore copy the piece through SharedPreferences under fixed keys, so it
 * survives a restart.
 */
package com.zalsaro.abc.brickgame;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Holds the falling piece. The settled cells live in MainActivity.
 */
public class Board {
    /**
     * Used only to centre a new piece.
     */
    private final int boardCols = 10;

    /**
     * Indexed as [type][rotation][row][col]. A cell is 0 or the piece's colour number, type + 1,
     * which tryPlace writes into the board. Each type has its own number of rotations.
     */
    public static int shapes[][][][] = {
        // I
        {
            {{1, 1, 1, 1}},
            {{1}, {1}, {1}, {1}}
        },
        // O
        {
            {{2, 2}, {2, 2}}
        },
        // T
        {
            {{0, 3, 0}, {3, 3, 3}},
            {{3, 0}, {3, 3}, {3, 0}},
            {{3, 3, 3}, {0, 3, 0}},
            {{0, 3}, {3, 3}, {0, 3}}
        },
        // S
        {
            {{0, 4, 4}, {4, 4, 0}},
            {{4, 0}, {4, 4}, {0, 4}}
        },
        // Z
        {
            {{5, 5, 0}, {0, 5, 5}},
            {{0, 5}, {5, 5}, {5, 0}}
        },
        // J
        {
            {{6, 0, 0}, {6, 6, 6}},
            {{6, 6}, {6, 0}, {6, 0}},
            {{6, 6, 6}, {0, 0, 6}},
            {{0, 6}, {0, 6}, {6, 6}}
        },
        // L
        {
            {{0, 0, 7}, {7, 7, 7}},
            {{7, 0}, {7, 0}, {7, 7}},
            {{7, 7, 7}, {7, 0, 0}},
            {{7, 7}, {0, 7}, {0, 7}}
        }
    };

    /**
     * Drawable for each cell value: [0] the empty cell, [n] the colour of piece type n - 1.
     */
    public static int cellColors[] = {
        R.drawable.cell_empty,
        R.drawable.cell_cyan,
        R.drawable.cell_yellow,
        R.drawable.cell_purple,
        R.drawable.cell_green,
        R.drawable.cell_red,
        R.drawable.cell_blue,
        R.drawable.cell_orange
    };

    private final Random random = new Random();
    /**
     * While this is true, spawnPiece returns at once and the current piece stays.
     */
    private boolean hasPiece = false;
    private int type = 0;
    private int rotation = 0;
    private int row = 0;
    private int col = 0;
    private int dropMode = 0;

    public Board(Context context) {
    }

    /**
     * A held piece is kept, so a restored game goes on with it. A new one starts centred with its
     * lowest row just above the board, so its first drop brings that row onto row 0.
     */
    public void spawnPiece() {
        if (hasPiece) {
            return;
        }

        type = random.nextInt(shapes.length);
        rotation = 0;
        row = -shapes[type][rotation].length;
        col = (boardCols - shapes[type][rotation][0].length) / 2;
        hasPiece = true;
    }

    public void clearPiece() {
        // Only the flag changes. Type, rotation and position stay until the next spawn overwrites
        // them.
        hasPiece = false;
    }

    /**
     * This only puts values into the editor, and the caller must apply or commit it. dropMode is
     * not stored, so it keeps its in-memory value across a restore.
     */
    public void save(SharedPreferences.Editor editor) {
        editor.putBoolean("pieceHeld", hasPiece);
        editor.putInt("pieceType", type);
        editor.putInt("pieceRotation", rotation);
        editor.putInt("pieceRow", row);
        editor.putInt("pieceCol", col);
    }

    public void restore(SharedPreferences sp) {
        // Each default is the field's current value, so a missing key leaves that field unchanged.
        hasPiece = sp.getBoolean("pieceHeld", hasPiece);
        type = sp.getInt("pieceType", type);
        rotation = sp.getInt("pieceRotation", rotation);
        row = sp.getInt("pieceRow", row);
        col = sp.getInt("pieceCol", col);
    }

    public int getType() {
        return type;
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * There is no range check here. Rotation indexes shapes[type], so it must stay below
     * shapes[type].length, which is 1, 2 or 4 depending on the type.
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * The row is negative while the piece is still partly above the board, as it is right after
     * spawnPiece.
     */
    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    /**
     * 0 for the normal fall, 1 for the fast fall while the down button is held.
     */
    public int getDropMode() {
        return dropMode;
    }

    public void setDropMode(int dropMode) {
        this.dropMode = dropMode;
    }
}
