package ikea.hub.connection

import app.hub.discovery2.HubProbeCoroutine
import app.hub9.HubApiProvider
import app.hub9.HubProviderResult
import com.selravik.system2.legacy_core.network.api.CoreHubApiFactory
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.flow.flow

/**
 * type picks the address each probe uses: 1 uses the bare name, 0 uses the name plus ".local", and
 * any other value uses the configured address.
 */
class HubConnectionResolver(val type: Int) : HubApiProvider {
    private fun prepare() {
    }

    /**
     * 根据连接方式创建 API 对象。
     * @param config 硬件配置，包含地址、名称等
     * @param factory 用于创建具体 API 实例的工厂
     */
    override fun create(config: HubConfig, factory: CoreHubApiFactory): Any {
        // Every branch wraps a new HubProbeCoroutine in a cold flow. Only the label argument and
        // the address in the config differ.
        return when (type) {
            1 -> {
                // 尝试通过主机名探测
                return flow<HubProviderResult> {
                    HubProbeCoroutine(
                        this@HubConnectionResolver,
                        config.name,
                        factory,
                        config.copy(address = config.name)
                    ).probe(this)
                }
            }

            // For a name of "hub1", the probe config gets address "hub1.local", an mDNS host name.
            // The passed config itself stays unchanged.
            0 -> {
                // 通过 "名称 + .local" 地址探测
                return flow<HubProviderResult> {
                    HubProbeCoroutine(
                        this@HubConnectionResolver,
                        config.name,
                        factory,
                        config.copy(address = config.name + ".local")
                    ).probe(this)
                }
            }

            else -> {
                // 直接使用配置中的地址探测
                return flow<HubProviderResult> {
                    HubProbeCoroutine(
                        this@HubConnectionResolver,
                        config.address,
                        factory,
                        config
                    ).probe(this)
                }
            }
        }
    }

    private fun releaseResources() {
    }

    override fun close() {
    }

    private fun reset() {
    }
}
