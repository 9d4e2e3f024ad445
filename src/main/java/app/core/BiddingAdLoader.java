package app.core;

import com.milavia.ad.sdk.FunAdType;
import com.milavia.ad.sdk.internal.api.ReporterPidLoader;
import com.milavia.ad.sdk.internal.api.config.Ssp;
import com.qq.e.comm.pi.LADI;

public abstract class BiddingAdLoader<A extends LADI> extends ReporterPidLoader {
    public BiddingAdLoader(FunAdType adType, Ssp.Pid pid) {
        this(adType, pid, true);
    }

    public BiddingAdLoader(FunAdType adType, Ssp.Pid pid, boolean deviceOrientation) {
        this(adType, pid, deviceOrientation, false);
    }

    public BiddingAdLoader(FunAdType adType, Ssp.Pid pid, boolean deviceOrientation, boolean useSurfaceView) {
        this(adType, pid, deviceOrientation, useSurfaceView, false);
    }

    public BiddingAdLoader(FunAdType adType, Ssp.Pid pid, boolean deviceOrientation, boolean useSurfaceView, boolean useLocal) {
        super(adType, pid, deviceOrientation, useSurfaceView, useLocal);
    }

    @Override
    public double getAdBiddingPrices(Object data) {
        A ad = (A) data;
        int ecpm = ad.getECPM();
        return ecpm / 100.0d;
    }

    @Override
    public void setAdBiddingResult(Object data, double highestPrice, double secondaryHighestPrice, boolean isWin, int reason) {
        A ad = (A) data;
        int winnerPrices = (int) (highestPrice * 100);
        if (isWin) {
            ad.sendWinNotification(winnerPrices);
        } else {
            int gdtResult = 1;
            if (reason == 3) {
                gdtResult = 2;
            } else if (reason == 5) {
                gdtResult = 3;
            }
            ad.sendLossNotification(winnerPrices, gdtResult, "");
        }
    }
}
