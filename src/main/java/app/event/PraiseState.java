package app.event;

/**
 * The like state of one episode after a like request: which drama and list position, whether it
 * is now liked, and its like count.
 */
public class PraiseState {
    public String vid;
    public int position;
    public boolean isPraised;
    public String praiseCnt;
}
