package com.github.belbedor.quickboot.auth.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.github.belbedor.quickboot.auth.system.entity.LoginLog;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 登陆日志 Mapper 接口
 * </p>
 */
@Mapper
public interface LoginLogMapper extends BaseMapper<LoginLog> {

}
