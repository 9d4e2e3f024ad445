// Stand-in for the Tencent GDT ad SDK (com.qq.e; no registry serves it): called members only.
package com.qq.e.comm.pi;

/** An ad that takes part in bidding: its price and the win/loss notices. */
public interface LADI {
    int getECPM();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winnerId);
}
