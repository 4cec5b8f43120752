/*
 * Runs a falling-block puzzle on a 20-by-10 grid of cell views, with a Board object holding the
 * falling piece. Two grids carry the play: cellValues holds settled blocks, and cellDisplay holds
 * those plus the piece at its last valid position. tryPlace writes cellDisplay and syncBoard
 * commits it back to cellValues. A CountDownTimer loop, paced by level and drop mode, steps the
 * piece down through handleAction; a piece that cannot fall scores, has its full rows removed one
 * by one on short timers, and is locked before the next spawns. The state enum gates input, timers
 * and music, and SharedPreferences keeps settings, the high score and an unfinished game across
 * onPause and onResume.
 */
package com.zalsaro.abc.brickgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
    /**
     * Grid size; the three per-cell arrays and every board loop use it, and buildCellIds needs a
     * layout view for each cell.
     */
    private final int boardRows = 20;
    private final int boardCols = 10;

    /**
     * Backgrounds cycled by the rotate button while no game runs; wallpaperIndex, which is also
     * persisted, indexes this array.
     */
    private final int wallpapers[] = {
        R.drawable.wp_gamebot1,
        R.drawable.wp_gamebot2,
        R.drawable.wp_gamebot3,
        R.drawable.wp_gamebot4
    };

    /**
     * Score at which each level index advances. addScore compares against levelThresholds[level]
     * and stops at the last index, so the final entry never triggers a level-up and the level
     * index ranges 0..6.
     */
    private final int levelThresholds[] = {
        2000,
        4000,
        8000,
        16000,
        32000,
        64000,
        128000
    };

    /**
     * Drop delays in milliseconds, indexed [dropMode][level]: row 0 for normal falling, row 1
     * while the down button is held. At level index 2 a piece steps every 600 ms, or every 30 ms
     * when down is held.
     */
    private final int levelDelays[][] = {
        {1000, 800, 600, 500, 400, 300, 200},
        {50, 40, 30, 25, 20, 15, 10}
    };

    /**
     * Player inputs routed through handleAction; outside a game only rotate and right have an
     * effect.
     */
    enum MoveAction {
        mvRotate,
        mvLeft,
        mvRight,
        mvDown
    }

    /**
     * Outcome of tryPlace: msOk when the piece fits, msFail when a cell would leave the side
     * edges, msEnd when it would pass the bottom or overlap a settled cell.
     */
    enum MoveResult {
        msOk,
        msFail,
        msEnd
    }

    /**
     * gsRun accepts input; gsRunning marks an action in progress, so input arriving meanwhile is
     * ignored and a game over during the action can be detected; gsPause keeps the drop loop
     * ticking without moving the piece; gsNone means no game.
     */
    enum GameState {
        gsNone,
        gsRun,
        gsRunning,
        gsPause
    }

    /**
     * Provides the falling piece's type, rotation, row, column and drop mode through its getters;
     * null until a game starts or is restored.
     */
    private Board board = null;
    private GameState state = GameState.gsNone;
    /**
     * Pending step of the drop loop; scheduleDrop cancels the old timer before making a new one,
     * so at most one drop timer is live.
     */
    private CountDownTimer dropTimer = null;
    /**
     * Repeat timer for a held left or right button.
     */
    private CountDownTimer moveTimer = null;
    private int highScore = 0;
    private int score = 0;
    /**
     * Zero-based index into levelThresholds and levelDelays, shown as level + 1. startNewGame does
     * not reset it, so the level chosen in the menu becomes the starting level.
     */
    private int level = 0;
    private int wallpaperIndex = 0;
    private boolean soundOn = true;
    /**
     * Resource ids of the cell views, filled by buildCellIds.
     */
    private int cellViewIds[][] = new int[boardRows][boardCols];
    /**
     * Settled blocks only, with 0 as empty; tryPlace tests collisions against this grid.
     */
    private int cellValues[][] = new int[boardRows][boardCols];
    /**
     * What is drawn: settled blocks plus the piece. Full-row detection, row removal and painting
     * all read this grid, and syncBoard copies it into cellValues to lock a piece.
     */
    private int cellDisplay[][] = new int[boardRows][boardCols];
    /**
     * At most one short effect is held at a time, because playSound releases the previous one
     * first.
     */
    private MediaPlayer effectPlayer;
    private MediaPlayer backgroundPlayer;

    /**
     * Writes the settings every time. While a game exists it also writes the level, the score, all
     * three grids under per-cell keys such as value(3,7) (600 entries), the Board's own data, and
     * the gameResume flag that restoreState checks. commit writes synchronously, so the data is
     * stored before onPause returns.
     */
    private void saveState() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();

        editor.putInt("highScore", highScore);
        editor.putInt("gameWallpaper", wallpaperIndex);
        editor.putBoolean("gameSound", soundOn);

        if (state != GameState.gsNone) {
            editor.putInt("gameLevel", level);
            editor.putInt("gameScore", score);

            for (int row = 0; row < boardRows; row++) {
                for (int col = 0; col < boardCols; col++) {
                    editor.putInt("id(" + String.valueOf(row) + "," + String.valueOf(col) + ")", cellViewIds[row][col]);
                    editor.putInt("value(" + String.valueOf(row) + "," + String.valueOf(col) + ")", cellValues[row][col]);
                    editor.putInt("display(" + String.valueOf(row) + "," + String.valueOf(col) + ")", cellDisplay[row][col]);
                }
            }

            if (board != null) {
                board.save(editor);
            }

            editor.putBoolean("gameResume", true);
        }

        editor.commit();
    }

    /**
     * Applies the saved settings to the sound button and wallpaper, then rebuilds a saved game if
     * gameResume is set. A restored game always comes back paused with its drop loop running, and
     * the player continues it with the start button. The flag is cleared at the end, so each save
     * is restored only once.
     */
    private void restoreState() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        highScore = sp.getInt("highScore", highScore);
        soundOn = sp.getBoolean("gameSound", soundOn);
        wallpaperIndex = sp.getInt("gameWallpaper", wallpaperIndex);

        ((ImageButton) findViewById(R.id.btn_sound)).setImageResource(soundOn ? R.drawable.btn_blue : R.drawable.btn_gray);
        ((ImageView) findViewById(R.id.ico_sound)).setImageResource(soundOn ? R.drawable.sound1 : R.drawable.sound0);
        findViewById(R.id.form).setBackgroundResource(wallpapers[wallpaperIndex]);

        if (sp.getBoolean("gameResume", false)) {
            level = sp.getInt("gameLevel", level);
            score = sp.getInt("gameScore", score);

            for (int row = 0; row < boardRows; row++) {
                for (int col = 0; col < boardCols; col++) {
                    cellViewIds[row][col] = sp.getInt("id(" + String.valueOf(row) + "," + String.valueOf(col) + ")", cellViewIds[row][col]);
                    cellValues[row][col] = sp.getInt("value(" + String.valueOf(row) + "," + String.valueOf(col) + ")", cellValues[row][col]);
                    cellDisplay[row][col] = sp.getInt("display(" + String.valueOf(row) + "," + String.valueOf(col) + ")", cellDisplay[row][col]);
                }
            }

            board = new Board(this);
            board.restore(sp);
            board.spawnPiece();
            setState(GameState.gsPause);
            refreshView();
            // While paused the loop only reschedules itself; resumeGame relies on it still being
            // alive.
            scheduleDrop();
            Toast.makeText(getApplicationContext(), "Game Restored", Toast.LENGTH_LONG).show();
        }

        sp.edit().putBoolean("gameResume", false).commit();
    }


    /**
     * Keeps the larger of the stored best and the current score and persists it at once, so a game
     * over is recorded even without a later onPause.
     */
    private void updateHighScore() {
        highScore = Math.max(highScore, score);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        sp.edit().putInt("highScore", highScore).commit();
    }

    /**
     * Overlays the shape's nonzero cells on a copy of cellValues at the target row, column and
     * rotation. Shape rows above the top edge are skipped, so a piece can enter partly hidden: for
     * a target row of -1, shape row 0 is skipped and shape row 1 lands on board row 0. The copy
     * reaches cellDisplay only on msOk; otherwise the display keeps the piece where it was. An
     * overlap found in row 0 calls gameOver before msEnd is returned.
     */
    private MoveResult tryPlace(
            int targetRow,
            int targetCol,
            int shapeType,
            int shapeRotation
    ) {
        // Working copy, so a rejected placement leaves cellDisplay untouched.
        int[][] temp = new int[boardRows][boardCols];
        for (int row = 0; row < boardRows; row++) {
            for (int col = 0; col < boardCols; col++) {
                temp[row][col] = cellValues[row][col];
            }
        }

        for (int r = 0; r < Board.shapes[shapeType][shapeRotation].length; r++) {
            int row = targetRow + r;

            if (row < 0) {
                continue;
            }

            for (int c = 0; c < Board.shapes[shapeType][shapeRotation][r].length; c++) {
                int col = targetCol + c;

                int cellType = Board.shapes[shapeType][shapeRotation][r][c];
                if (cellType != 0) {
                    // Checked before the column test, so a shape cell past the bottom ends the
                    // fall instead of counting as a sideways failure.
                    if (row >= cellValues.length) {
                        return MoveResult.msEnd;
                    }

                    if (col < 0 || col >= cellValues[row].length) {
                        return MoveResult.msFail;
                    }

                    if (cellValues[row][col] != 0) {
                        if (row == 0) {
                            gameOver();
                        }
                        return MoveResult.msEnd;
                    }

                    temp[row][col] = cellType;
                }
            }
        }

        for (int row = 0; row < boardRows; row++) {
            for (int col = 0; col < boardCols; col++) {
                cellDisplay[row][col] = temp[row][col];
            }
        }

        return MoveResult.msOk;
    }

    /**
     * Runs one input. While a game runs, state is gsRunning for the duration of the action; if the
     * action ended the game, state is gsNone afterward and the return to gsRun and the repaint are
     * skipped. With no game, rotate cycles the wallpaper and right cycles the starting level,
     * wrapping from 7 back to 1. Other actions, and any input while paused, do nothing.
     */
    private void handleAction(MoveAction action) {
        if (state == GameState.gsRun) {
            setState(GameState.gsRunning);

            switch (action) {
                case mvRotate:
                    rotatePiece();
                    break;

                case mvLeft:
                    moveLeft();
                    break;

                case mvRight:
                    moveRight();
                    break;

                case mvDown:
                    dropPiece();
                    break;
            }

            if (state == GameState.gsRunning) {
                setState(GameState.gsRun);
                refreshView();
            }
        }
        else if (state == GameState.gsNone) {
            switch (action) {
                case mvRotate:
                    // wallpaper
                    wallpaperIndex = (wallpaperIndex + 1) % wallpapers.length;
                    findViewById(R.id.form).setBackgroundResource(wallpapers[wallpaperIndex]);
                    break;

                case mvRight:
                    // level
                    level = (level + 1) % levelThresholds.length;
                    Toast.makeText(getApplicationContext(), "Level: " + String.valueOf(level + 1), Toast.LENGTH_LONG).show();
                    refreshView();
                    break;
            }
        }
    }

    /**
     * Only assigns the field; callers repaint and start sounds themselves.
     */
    private void setState(GameState newState) {
        state = newState;
    }

    /**
     * Performs the action at once and, while a game runs, repeats it: first after period
     * milliseconds, then every 200 ms, until cancelMoveTimer. Holding right gives moves at 0, 500,
     * 700 and 900 ms, and so on. With no game it runs one menu action and schedules nothing.
     */
    private void scheduleMove(final MoveAction action, final int period) {
        // Cancel first so each button press has only one repeat chain.
        cancelMoveTimer();
        handleAction(action);

        if (state == GameState.gsRun || state == GameState.gsRunning) {
            moveTimer = new CountDownTimer(period, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // not used
                }

                @Override
                public void onFinish() {
                    scheduleMove(action, 200);
                }
            }.start();
        }
    }

    /**
     * Adds points and raises the level by at most one per call, up to index 6. At level index 0
     * with 1995 points, adding 10 gives 2005, which reaches 2000 and moves to index 1; the shorter
     * delay applies from the next scheduleDrop.
     */
    private void addScore(int value) {
        score += value;

        if (level < levelThresholds.length - 1 && score >= levelThresholds[level]){
            level += 1;
            Toast.makeText(getApplicationContext(), "Congratulations, your level increased...", Toast.LENGTH_LONG).show();
            refreshView();
        }
    }

    /**
     * Game-over animation: every 20 ms it paints the row above startRow black and recurses.
     * Starting from 20, it blackens rows 19 down to 0 over about 400 ms, each step on its own
     * one-shot timer, and stops at 0.
     */
    private void fadeRows(final int startRow) {
        if (startRow > 0) {
            new CountDownTimer(20, 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // not used
                }

                @Override
                public void onFinish() {
                    int row = startRow - 1;
                    for (int col = 0; col < boardCols; col++) {
                        findViewById(cellViewIds[row][col]).setBackgroundResource(R.drawable.cell_black);
                    }
                    fadeRows(row);
                }
            }.start();
        }
    }

    /**
     * Shifts every row above the given row down by one in cellDisplay, clears row 0, then
     * repaints. cellValues is not changed here; syncBoard copies the result over once every full
     * row is gone.
     */
    private void removeRow(int row) {
        for (int lastRow = row; lastRow > 0; lastRow--) {
            for (int col = 0; col < boardCols; col++) {
                cellDisplay[lastRow][col] = cellDisplay[lastRow - 1][col];
            }
        }

        for (int col = 0; col < boardCols; col++) {
            cellDisplay[0][col] = 0;
        }

        refreshView();
    }

    /**
     * Start, sound, reset and rotate use clicks. Down, left and right use raw touch events, so
     * holding them can change the drop speed or repeat moves. Every touch listener returns false,
     * leaving the event to the button's own handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void bindButtons() {
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStartButton();
            }
        });

        findViewById(R.id.btn_sound).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSound();
            }
        });

        findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When idle, reset closes the activity; during a game it ends the game.
                if (state == GameState.gsNone) {
                    finish();
                }
                else {
                    gameOver();
                }
            }
        });

        findViewById(R.id.btn_down).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Ignored while paused or idle; before the first game board is still null.
                if (state == GameState.gsRun || state == GameState.gsRunning) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Drop mode 1 selects the fast delay row and scores one point per
                            // step.
                            board.setDropMode(1);
                            break;

                        case MotionEvent.ACTION_UP:
                            board.setDropMode(0);
                            break;

                        default:
                            // Other events, such as moves, return here so they do not keep
                            // restarting the drop timer.
                            return false;
                    }
                    // Restart the drop timer so the new speed takes effect at once instead of
                    // after the current delay.
                    scheduleDrop();
                }

                return false;
            }
        });

        findViewById(R.id.btn_left).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // First repeat after 500 ms, then every 200 ms.
                        scheduleMove(MoveAction.mvLeft, 500);
                        break;

                    case MotionEvent.ACTION_UP:
                        cancelMoveTimer();
                        break;
                }
                return false;
            }
        });

        findViewById(R.id.btn_right).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        scheduleMove(MoveAction.mvRight, 500);
                        break;

                    case MotionEvent.ACTION_UP:
                        cancelMoveTimer();
                        break;
                }
                return false;
            }
        });

        // Rotate is a single click with no repeat.
        findViewById(R.id.btn_rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleAction(MoveAction.mvRotate);
            }
        });
    }

    private void cancelMoveTimer() {
        if (moveTimer != null) {
            moveTimer.cancel();
            moveTimer = null;
        }
    }

    /**
     * Finds the view for each cell by resource name, with a one-based row and a zero-based column:
     * row 0, col 3 is cell13, and row 19, col 9 is cell209. The names stay distinct because
     * columns are single digits. It also paints every cell with the empty color and sets the
     * no-game state.
     */
    private void buildCellIds() {
        setState(GameState.gsNone);

        for (int row = 0; row < boardRows; row++) {
            for (int col = 0; col < boardCols; col++) {
                int id = getResources().getIdentifier("cell" + String.valueOf(row + 1) + String.valueOf(col), "id", getPackageName());

                findViewById(id).setBackgroundResource(Board.cellColors[0]);
                cellViewIds[row][col] = id;
            }
        }
    }

    /**
     * Flipping the flag and then calling startBackgroundMusic stops the music when sound is turned
     * off and restarts it when sound is turned on during a game.
     */
    private void toggleSound() {
        soundOn = !soundOn;
        ((ImageButton) findViewById(R.id.btn_sound)).setImageResource(soundOn ? R.drawable.btn_blue : R.drawable.btn_gray);
        ((ImageView) findViewById(R.id.ico_sound)).setImageResource(soundOn ? R.drawable.sound1 : R.drawable.sound0);
        startBackgroundMusic();
    }

    /**
     * Locks the piece by copying cellDisplay into cellValues, then has Board clear the old piece
     * and spawn the next. Called at game start and after collapseRows has removed every full row.
     */
    private void syncBoard() {
        for (int row = 0; row < boardRows; row++) {
            for (int col = 0; col < boardCols; col++) {
                cellValues[row][col] = cellDisplay[row][col];
            }
        }

        board.clearPiece();
        board.spawnPiece();
    }

    /**
     * Shows the pause image instead of the board while paused. Otherwise it shows the board and,
     * only during a game, repaints every cell from cellDisplay, drawing full rows black as a flash
     * before collapseRows removes them. With no game the cells are left as they are, so the
     * game-over fade is not overwritten. Score, high score and the one-based level are always
     * updated.
     */
    private void refreshView() {
        ImageView boardPauseView = findViewById(R.id.boardPause);
        LinearLayout boardView = findViewById(R.id.boardView);

        if (state == GameState.gsPause) {
            boardView.setVisibility(LinearLayout.INVISIBLE);
            boardPauseView.setVisibility(ImageView.VISIBLE);
        }
        else {
            boardView.setVisibility(LinearLayout.VISIBLE);
            boardPauseView.setVisibility(ImageView.INVISIBLE);

            if (state == GameState.gsRun || state == GameState.gsRunning) {
                boolean[] rows = findFullRows();

                for (int row = 0; row < boardRows; row++) {
                    for (int col = 0; col < boardCols; col++) {
                        int id = rows[row] ? R.drawable.cell_black : Board.cellColors[cellDisplay[row][col]];
                        findViewById(cellViewIds[row][col]).setBackgroundResource(id);
                    }
                }
            }
        }

        ((AutoResizeTextView) findViewById(R.id.top_score)).setText(String.valueOf(highScore));
        ((AutoResizeTextView) findViewById(R.id.score)).setText(String.valueOf(score));
        ((AutoResizeTextView) findViewById(R.id.level)).setText(String.valueOf(level + 1));
    }

    /**
     * Clears both grids and the score but keeps level. State becomes gsRun before syncBoard and
     * refreshView, so the first piece is painted, and before startBackgroundMusic, which only
     * plays in gsRun.
     */
    private void startNewGame() {
        board = new Board(this);
        score = 0;
        for (int row = 0; row < boardRows; row++) {
            for (int col = 0; col < boardCols; col++) {
                cellValues[row][col] = 0;
                cellDisplay[row][col] = 0;
            }
        }

        setState(GameState.gsRun);
        playSound(R.raw.snd_start);
        syncBoard();
        refreshView();
        scheduleDrop();
        startBackgroundMusic();
    }

    /**
     * The drop timer keeps running; onDropTick skips the move while paused.
     */
    private void pauseGame() {
        stopBackgroundMusic();
        setState(GameState.gsPause);
        playSound(R.raw.snd_pause);
        refreshView();
    }

    /**
     * No scheduleDrop here: the loop stayed alive during the pause, and its next tick moves the
     * piece.
     */
    private void resumeGame() {
        setState(GameState.gsRun);
        playSound(R.raw.snd_start);
        refreshView();
        startBackgroundMusic();
    }

    /**
     * Sets gsNone first, so refreshView leaves the cells alone, the drop loop stops at its next
     * tick, and a caller inside handleAction or dropPiece can see that the game ended. The high
     * score is saved before the fade starts.
     */
    private void gameOver() {
        stopBackgroundMusic();
        setState(GameState.gsNone);
        playSound(R.raw.snd_gameover);
        refreshView();
        updateHighScore();
        playGameOverAnimation();
    }

    /**
     * One step of the drop loop: a one-shot timer whose length comes from levelDelays by drop mode
     * and level, calling onDropTick when it ends. board must be set. Level index 4 gives 400 ms
     * normally and 20 ms while down is held.
     */
    private void scheduleDrop() {
        cancelDropTimer();

        dropTimer = new CountDownTimer(levelDelays[board.getDropMode()][level], 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                // not used
            }

            @Override
            public void onFinish() {
                onDropTick();
            }
        }.start();
    }

    private void cancelDropTimer() {
        if (dropTimer != null) {
            dropTimer.cancel();
            dropTimer = null;
        }
    }

    /**
     * Moves the piece down in gsRun and only waits in gsPause; both cases schedule the next tick.
     * In gsNone or gsRunning it returns without rescheduling, which ends the loop after a game
     * over.
     */
    private void onDropTick() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case gsRun:
                        handleAction(MoveAction.mvDown);
                        break;

                    case gsPause:
                        break;

                    default:
                        return;
                }

                scheduleDrop();
            }
        });
    }

    private void playGameOverAnimation() {
        fadeRows(boardRows);
    }

    /**
     * Advances to the next rotation, wrapping by the number of rotations the shape defines; with 4
     * rotations, 3 goes to 0. Board is updated only when tryPlace succeeds, and by then tryPlace
     * has already redrawn cellDisplay.
     */
    private void rotatePiece() {
        int newRotation = (board.getRotation() + 1) % Board.shapes[board.getType()].length;
        MoveResult result = tryPlace(board.getRow(), board.getCol(), board.getType(), newRotation);

        if (result == MoveResult.msOk) {
            playSound(R.raw.snd_rotate);
            board.setRotation(newRotation);
        }
    }

    /**
     * Moves one column left when the shape fits; tryPlace rejects both the wall (msFail) and a
     * settled block (msEnd).
     */
    private void moveLeft() {
        int newCol = board.getCol() - 1;
        MoveResult result = tryPlace(board.getRow(), newCol, board.getType(), board.getRotation());

        if (result == MoveResult.msOk) {
            playSound(R.raw.snd_move);
            board.setCol(newCol);
        }
    }

    /**
     * Same as moveLeft, one column to the right.
     */
    private void moveRight() {
        int newCol = board.getCol() + 1;
        MoveResult result = tryPlace(board.getRow(), newCol, board.getType(), board.getRotation());

        if (result == MoveResult.msOk) {
            playSound(R.raw.snd_move);
            board.setCol(newCol);
        }
    }

    /**
     * Moves the piece down a row and adds the drop mode as points. When the piece cannot fall, it
     * scores the full rows or the landing, then collapses rows and locks the piece. The bonus for
     * n full rows is (10 + (n - 1) * 20) * (level + 1); two rows at level index 1 give (10 + 20) *
     * 2 = 60.
     */
    private void dropPiece() {
        int newRow = board.getRow() + 1;
        MoveResult result = tryPlace(newRow, board.getCol(), board.getType(), board.getRotation());

        switch (result) {
            case msOk:
                board.setRow(newRow);
                addScore(board.getDropMode());
                break;

            case msEnd:
                // tryPlace may have called gameOver on an overlap in row 0; in that case nothing
                // is scored or locked.
                if (state != GameState.gsNone) {
                    int fullRows = countFullRows();
                    if (fullRows > 0) {
                        int bonus = (10 + (fullRows - 1) * 20) * (level + 1);
                        playSound(R.raw.snd_remove);
                        addScore(bonus);
                    }
                    else {
                        playSound(R.raw.snd_drop);
                        addScore(board.getDropMode());
                    }

                    collapseRows();
                }
                break;
        }
    }

    /**
     * Removes full rows one at a time, 20 ms apart, rechecking after each, and calls syncBoard
     * only once none remain. Until then cellValues does not yet hold the landed piece.
     */
    private void collapseRows() {
        if (countFullRows() > 0) {
            new CountDownTimer(20, 10) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // not used
                }

                @Override
                public void onFinish() {
                    removeFullRow();
                    collapseRows();
                }
            }.start();
        }
        else {
            syncBoard();
        }
    }

    /**
     * Removes only the lowest full row. The rows above shift down, so the next call finds the
     * remaining full rows again. Returns whether a row was found.
     */
    private boolean removeFullRow() {
        boolean[] rows = findFullRows();
        for (int row = boardRows - 1; row >= 0; row--) {
            if (rows[row]) {
                removeRow(row);
                return true;
            }
        }
        return false;
    }

    /**
     * Counts rows of cellDisplay with no empty cell; dropPiece uses it for scoring and
     * collapseRows uses it to decide whether to keep going.
     */
    private int countFullRows() {
        int result = 0;

        for (int row = 0; row < boardRows; row++) {
            boolean full = true;

            for (int col = 0; col < boardCols; col++) {
                if (cellDisplay[row][col] == 0) {
                    full = false;
                    break;
                }
            }

            if (full) {
                result += 1;
            }
        }

        return result;
    }

    /**
     * Per-row flags from the same test; used to paint full rows black and to pick the row to
     * remove.
     */
    private boolean[] findFullRows() {
        boolean[] result = new boolean[boardRows];

        for (int row = 0; row < boardRows; row++) {
            result[row] = true;

            for (int col = 0; col < boardCols; col++) {
                if (cellDisplay[row][col] == 0) {
                    result[row] = false;
                    break;
                }
            }
        }

        return result;
    }

    // ========================================================================
    // Game Controller
    // ========================================================================

    public void onStartButton() {
        // Begins a game when idle, pauses a running one and resumes a paused one. gsRunning has no
        // case, so a press during an action does nothing.
        switch (state) {
            case gsNone:
                startNewGame();
                break;

            case gsRun:
                pauseGame();
                break;

            case gsPause:
                resumeGame();
                break;
        }
    }

    /**
     * Plays one effect if sound is on; -1 means no sound. The previous effect is stopped and
     * released first. A failure to create or start the player is caught and printed, and the game
     * carries on.
     */
    public void playSound(int id) {
        if (id == -1 || !soundOn) {
            return;
        }

        try {
            stopSoundEffect();
            effectPlayer = MediaPlayer.create(this, id);
            effectPlayer.setLooping(false);
            effectPlayer.start();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no effect player exists; otherwise it stops the player if it is playing,
     * releases it and clears the field.
     */
    public void stopSoundEffect() {
        if (effectPlayer == null) {
            return;
        }

        if (effectPlayer.isPlaying()) {
            effectPlayer.stop();
        }

        effectPlayer.release();
        effectPlayer = null;
    }

    /**
     * Restarts the looping music from the beginning, but only when sound is on and a game is
     * running; in any other case the music stays stopped.
     */
    public void startBackgroundMusic() {
        stopBackgroundMusic();

        if (soundOn && state == GameState.gsRun) {
            try {
                backgroundPlayer = MediaPlayer.create(this, R.raw.snd_backsound);
                backgroundPlayer.setLooping(true);
                backgroundPlayer.start();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stopBackgroundMusic() {
        if (backgroundPlayer == null) {
            return;
        }

        if (backgroundPlayer.isPlaying()) {
            backgroundPlayer.stop();
        }

        backgroundPlayer.release();
        backgroundPlayer = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Buttons are bound and cell ids resolved before onResume runs restoreState, which
        // repaints cells through these ids.
        bindButtons();
        buildCellIds();

        // ADS
        AdView adView = findViewById(R.id.adView);

        // Builds a banner ad request naming two test devices and loads it into the ad view.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("34CC264F8D83CB82")
                .build();

        adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the drop and move loops and frees the effect player, so nothing runs after the
        // activity is gone.
        cancelDropTimer();
        cancelMoveTimer();
        stopSoundEffect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved while state still reflects the game, so a running game is stored and comes back
        // paused on resume.
        saveState();
        stopBackgroundMusic();
        // No drop runs in the background; restoreState starts the loop again on resume.
        cancelDropTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        restoreState();
    }
}
