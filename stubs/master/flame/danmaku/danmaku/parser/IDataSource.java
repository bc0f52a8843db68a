// Stand-in for DanmakuFlameMaster 0.9.25: where parsed danmakus come from.
package master.flame.danmaku.danmaku.parser;

public interface IDataSource<T> {
    T data();
}
