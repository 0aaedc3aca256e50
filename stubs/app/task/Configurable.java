// Stand-in for a library interface that reports the kinds of state, data and level it holds.
package app.task;

public interface Configurable {
    StateType getStateType();

    DataType getDataType();

    LevelType getLevelType();
}
