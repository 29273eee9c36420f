package unnamed;

/**
 * Singleton для хранения смещения времени между клиентом и сервером.
 */
public class ServerTime {

    // Смещение времени: (время сервера) - (время клиента на момент получения)
    public long offsetMillis = 0;

    public static final class Holder {
        public static final ServerTime INSTANCE = new ServerTime();

        public static ServerTime getInstance() {
            return INSTANCE;
        }
    }

    public static ServerTime getInstance() {
        return Holder.getInstance();
    }

    public ServerTime() {
    }

    /**
     * Возвращает скорректированное текущее время сервера.
     * Рассчитывается как: (Системное время) + (Смещение).
     *
     * @return Текущее время в формате, совместимом с System.currentTimeMillis().
     */
    public long getCurrentTime() {
        // The offset may be negative when the device clock runs ahead of the server.
        return System.currentTimeMillis() + offsetMillis;
    }

    /**
     * Устанавливает новое смещение времени, полученное от сервера.
     *
     * @param serverTime Текущее время, полученное от сервера (в мс).
     */
    public void setServerTime(long serverTime) {
        long deviceTime = System.currentTimeMillis();
        // Example: server 10000 and device 9400 give an offset of 600. Any delay before this call
        // is counted in the offset.
        this.offsetMillis = serverTime - deviceTime;
    }

    /**
     * Сбрасывает данные о смещении времени.
     */
    public void resetOffset() {
        // After a reset, getCurrentTime equals the device clock.
        this.offsetMillis = 0;
    }
}
