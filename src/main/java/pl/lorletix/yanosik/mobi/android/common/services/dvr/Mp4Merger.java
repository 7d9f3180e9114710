/*
 * Concatenates several MP4 files into one with the mp4parser library. Each input path is parsed
 * into a Movie, sound and video tracks are collected across all inputs, each group is joined end
 * to end with AppendTrack, and the combined movie is built and written to the output path.
 * Failures are logged and swallowed, so the caller gets no signal that the merge did not complete.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.RandomAccessFile;
import java.nio.channels.WritableByteChannel;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class Mp4Merger {

    /**
     * Replaced at the start of every merge call and filled in reversed input order.
     */
    private Movie[] movies;
    private RandomAccessFile outputFile;

    public void mergeMp4Files(List<String> files, String outputFileName) {
        try {
            DebugLog.debug("MP4 merge file - start");
            movies = new Movie[files.size()];
            int i, j;
            // files are merged in reverse list order
            for (i = 0, j = files.size() - 1; j >= 0; i++, j--) {
                // Example: files [a, b, c] give movies [c, b, a], so c's content comes first in
                // the merged output.
                movies[i] = MovieCreator.build(files.get(j));
                DebugLog.info("Movie" + movies[i]);
            }

            List<Track> videoTracks = new LinkedList<Track>();
            List<Track> audioTracks = new LinkedList<Track>();

            for (Movie m : movies) {
                for (Track t : m.getTracks()) {
                    // Tracks are grouped by their ISO handler type, soun for audio and vide for
                    // video; tracks with any other handler are left out of the result.
                    if (t.getHandler().equals("soun"))
                        audioTracks.add(t);
                    if (t.getHandler().equals("vide"))
                        videoTracks.add(t);
                }
            }

            Movie result = new Movie();
            // Each kind is added only when some input had it, so inputs without audio give a
            // video-only file, and an empty file list gives a movie with no tracks.
            if (audioTracks.size() > 0) {
                result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }

            if (videoTracks.size() > 0) {
                result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
            }


            BasicContainer out = (BasicContainer) new DefaultMp4Builder().build(result);
            outputFile = new RandomAccessFile(outputFileName, "rw");
            WritableByteChannel fc = outputFile.getChannel();
            out.writeContainer(fc);
            fc.close();
            DebugLog.debug("MP4 merge file - stop");
        } catch (Exception e) {
            // Any exception, such as a parse error on a missing input, is only logged; the output
            // file may then be absent or partly written.
            DebugLog.error(e);
        }
    }
}
