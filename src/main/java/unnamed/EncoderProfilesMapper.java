/*
 * Converts the platform's EncoderProfiles (API 31 and later) into the project's SessionConfig2
 * form. fromEncoderProfiles copies the default duration and file format. It then builds the audio
 * and video lists through audioProfiles and videoProfiles, which map each platform profile one to
 * one and keep the input order.
 */
package unnamed;

import android.media.EncoderProfiles;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.S)
public class EncoderProfilesMapper {

    /** Builds a {@link SessionConfig2} from platform {@link EncoderProfiles}. */
    @NonNull
    public static SessionConfig2 fromEncoderProfiles(@NonNull EncoderProfiles encoderProfiles) {
        // The arguments are passed in the order SessionConfig2.SessionConfigBuilder.create
        // expects: duration, format, audio list, video list.
        return SessionConfig2.SessionConfigBuilder.create(
                encoderProfiles.getDefaultDurationSeconds(),
                encoderProfiles.getRecommendedFileFormat(),
                audioProfiles(encoderProfiles.getAudioProfiles()),
                videoProfiles(encoderProfiles.getVideoProfiles())
        );
    }

    @NonNull
    public static List<SessionConfig2.AudioConfig> audioProfiles(@NonNull List<EncoderProfiles.AudioProfile> audioProfiles) {
        List<SessionConfig2.AudioConfig> audios = new ArrayList<>();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            audios.add(SessionConfig2.AudioConfig.create(
                    audioProfile.getCodec(),
                    audioProfile.getMediaType(),
                    audioProfile.getBitrate(),
                    audioProfile.getSampleRate(),
                    audioProfile.getChannels(),
                    audioProfile.getProfile()
            )
            );
        }
        return audios;
    }

    @NonNull
    public static List<SessionConfig2.Resolution> videoProfiles(@NonNull List<EncoderProfiles.VideoProfile> videoProfiles) {
        List<SessionConfig2.Resolution> videos = new ArrayList<>();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
            // Bit depth, chroma subsampling and HDR format are fixed to 8-bit SDR defaults
            videos.add(SessionConfig2.Resolution.create(
                    videoProfile.getCodec(),
                    videoProfile.getMediaType(),
                    videoProfile.getBitrate(),
                    videoProfile.getFrameRate(),
                    videoProfile.getWidth(),
                    videoProfile.getHeight(),
                    videoProfile.getProfile(),
                    8,
                    0,
                    0
            )
            );
        }
        // A new ArrayList is built on every call, so callers may modify the result.
        return videos;
    }
}
