/*
 * Carries paging values offset, limit and total; the constructors and the builder all take limit
 * before offset.
 */
package tw.gov.zenlalix.mydata.base;

import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 傳送分頁資料物件
 */
@Data
@Builder
@NoArgsConstructor
public class Paging {
    private long offset;
    private long limit;
    private long total;

    /**
     * Leaves total at 0; new Paging(10, 20) means limit 10, offset 20.
     */
    public Paging(long limit, long offset) {
        this.offset = offset;
        this.limit = limit;
    }

    public Paging(long limit, long offset, long total) {
        this.offset = offset;
        this.limit = limit;
        this.total = total;
    }

    /**
     * Defining build() here keeps Lombok from generating one that passes fields in declaration
     * order.
     */
    public static class PagingBuilder {
        // 建構子參數順序為 limit, offset, total
        public Paging build() {
            return new Paging(limit, offset, total);
        }
    }
}
